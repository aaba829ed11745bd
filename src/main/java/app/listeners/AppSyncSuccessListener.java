package app.listeners;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.gson.Gson;
import com.elrilin.app.Application;
import com.elrilin.app.apiclient.domain.model.common.SendAllAppModelRequest;
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel;
import com.elrilin.app.auth.presentation.fragment.kid.UploadingAppsAsynTask;
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SpannableBundleMapper;
import com.elrilin.app.utils.ExtensionsKt;
import com.elrilin.app.utils.SessionManager;
import com.elrilin.app.utils.Utility;

import java.util.ArrayList;

/**
 * Holds everything needed for one read-modify-write of the rule document, and all fields are fixed
 * at construction.
 */
public final class AppSyncSuccessListener implements OnSuccessListener<DocumentSnapshot> {
    // Merges the Firestore rule document with local state and writes it back.
    public final ArrayList blockedApps;
    public final UploadingAppsAsynTask uploadTask;
    public final DocumentReference documentRef;
    public final SessionManager sessionManager;
    public final String pathPrefix;
    public final String pathSuffix;
    public final SendAllAppModelRequest appRequest;

    public AppSyncSuccessListener(
        final UploadingAppsAsynTask uploadTask,
        final SessionManager sessionManager,
        final ArrayList blockedApps,
        final SendAllAppModelRequest appRequest,
        final String pathPrefix,
        final String pathSuffix,
        final DocumentReference documentRef) {

        this.uploadTask = uploadTask;
        this.sessionManager = sessionManager;
        this.blockedApps = blockedApps;
        this.appRequest = appRequest;
        this.pathPrefix = pathPrefix;
        this.pathSuffix = pathSuffix;
        this.documentRef = documentRef;
    }

    @Override
    public void onSuccess(DocumentSnapshot documentSnapshot) {

        // A missing document is only logged, and nothing is written back in that case.
        if (documentSnapshot.exists()) {

            // Convert the document data into a SetRuleDataModel through JSON.
            Gson gson = new Gson();
            String object = gson.toJson(documentSnapshot.getData());
            SetRuleDataModel setRuleModel = gson.fromJson(object, SetRuleDataModel.class);

            // Device and kid ids from the session overwrite whatever the stored document held.
            Integer deviceIdAssociatedWithChild = sessionManager.getDeviceIDAssociatedWithChild();
            setRuleModel.setDeviceId(deviceIdAssociatedWithChild);
            setRuleModel.setKidId(sessionManager.getKidId());

            SetRuleDataModel.Timesupervision timesupervision = setRuleModel.getTimesupervison();
            SetRuleDataModel.CallAndSmsMonitoring callAndSmsMonitoring = setRuleModel.getCallAndSmsMonitoring();

            // blockedApps must be non-null here. An empty list skips the removal step.
            if (timesupervision != null && !blockedApps.isEmpty()) {
                // Drop the entries of each listed package from the time supervision rules.
                blockedApps.forEach(new DeleteAppConsumer(timesupervision));
            }

            // callAndSmsMonitoring is used without a null check, so the document must carry that
            // section. Cached contacts are copied in only when the stored list is empty, the cache
            // is not, and the last sync time equals this exact literal.
            if (callAndSmsMonitoring.component2().isEmpty()
                && !Utility.Companion.readAllContactsListFromCache(Application.Companion.applicationContext(), "contacts_lis").isEmpty()
                && SessionManager.Companion.getInstance(Application.Companion.applicationContext()).getLastActivtySyncTime() == 946665000L) {
                Utility.Companion.updateContactsSyncTime();
                SessionManager.Companion.getInstance(Application.Companion.applicationContext()).setAllContactsUploadedFromPermission(true);
                callAndSmsMonitoring.setContacts(Utility.Companion.readAllContactsListFromCache(Application.Companion.applicationContext(), "contacts_lis"));
            }

            setRuleModel.setCallAndSmsMonitoring(callAndSmsMonitoring);

            // Request apps are applied to the timesupervision read above. If that was null,
            // RuleAppConsumer receives null.
            if (appRequest != null && appRequest.getApp() != null) {
                // Apply each app of the request to the time supervision rules.
                appRequest.getApp().forEach(new RuleAppConsumer(pathPrefix, pathSuffix, timesupervision));
                setRuleModel.setTimesupervison(timesupervision);
            }

            // set replaces the stored document with the merged model. The outcome is passed only
            // to the listeners attached here.
            documentRef.set(setRuleModel).addOnSuccessListener(new SpannableBundleMapper())
                .addOnFailureListener(e -> e.printStackTrace());
        } else {
            ExtensionsKt.TALogDebug("SetRuleDataModelFirestore", "No such document");
        }

    }
}
