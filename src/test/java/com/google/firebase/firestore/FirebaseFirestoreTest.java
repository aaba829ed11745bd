package com.google.firebase.firestore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirebaseFirestoreTest {
    static class Rule {
        String name;
        int minutes;
        @Exclude
        boolean selected;
    }

    @Test
    public void setGetUpdateAndListen() {
        DocumentReference doc = FirebaseFirestore.getInstance().collection("7").document("SetRuleDataModel");
        List<DocumentSnapshot> heard = new ArrayList<>();
        doc.addSnapshotListener((snapshot, error) -> heard.add(snapshot));

        assertFalse(doc.update("minutes", 5).isSuccessful());
        Rule rule = new Rule();
        rule.name = "school";
        rule.minutes = 30;
        rule.selected = true;
        assertTrue(doc.set(rule).isSuccessful());
        doc.update(Collections.singletonMap("minutes", 45));

        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().collection("7").document("SetRuleDataModel").get();
        DocumentSnapshot snapshot = read.getResult();
        assertTrue(snapshot.exists());
        assertEquals(45L, (long) snapshot.getLong("minutes"));
        assertFalse(snapshot.getData().containsKey("selected"));
        Rule back = snapshot.toObject(Rule.class);
        assertEquals("school", back.name);
        assertEquals(45, back.minutes);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, heard.size());
        assertFalse(heard.get(0).exists());
        assertEquals(30L, (long) heard.get(1).getLong("minutes"));
        assertEquals(45L, (long) heard.get(2).getLong("minutes"));
        assertNull(FirebaseFirestore.getInstance().collection("7").document("other").get().getResult().toObject(Rule.class));
    }
}
