package com.elrilin.app.home.kid

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.Tasks
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.home.parent.ParentSubHomeActivity
import com.github.mikephil.charting.charts.BarChart
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The screens that the dashboard and the bell open. */
@RunWith(RobolectricTestRunner::class)
class KidScreensTest {
    private val backend: Backend = AppRun.backend()

    @After
    fun stop() = backend.stop()

    private fun rules() = FirebaseFirestore.getInstance().collection(KidHome.session.deviceIDAssociatedWithChild.toString()).document("SetRuleDataModel")

    private fun shown(screen: androidx.fragment.app.FragmentActivity): Fragment =
        (screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    @Test
    fun theAllowedAppsAreTheOnesTheParentAllowed() {
        val home = KidHome.open(backend)
        rules().set(SetRuleDataModel().apply {
            timesupervison!!.allowedApps.add(SetRuleDataModel.ResultBlockedPendingApp(app_name = "Maps"))
        })
        KidHome.row(home.findViewById(R.id.rvRule), 0).performClick()
        val screen = KidHome.next(AllowedContentActivity::class.java)
        val apps = shown(screen).requireView().findViewById<RecyclerView>(R.id.rvAllowedApps)
        AppRun.settle(1000, 3000) { apps.adapter?.itemCount == 1 }
        assertEquals("Maps", KidHome.row(apps, 0).findViewById<TextView>(R.id.tvAppName).text.toString())
    }

    @Test
    fun theAllowedContactsAreTheOnesTheParentAllowed() {
        val home = KidHome.open(backend)
        rules().set(SetRuleDataModel().apply { callAndSmsMonitoring!!.contacts.add(ContactModelItem(name = "Grandma", number = "5550123")) })
        KidHome.row(home.findViewById(R.id.rvRule), 1).performClick()
        val screen = KidHome.next(AllowedContentActivity::class.java)
        val contacts = shown(screen).requireView().findViewById<RecyclerView>(R.id.rvAllowedContacts)
        AppRun.settle(1000, 3000) { contacts.adapter?.itemCount == 1 }
        val row = KidHome.row(contacts, 0)
        assertEquals("Grandma" to "5550123", row.findViewById<TextView>(R.id.tvName).text.toString() to row.findViewById<TextView>(R.id.tvContact).text.toString())
    }

    @Test
    fun theHouseRulesShowWhichRulesAreOn() {
        val home = KidHome.open(backend)
        rules().set(SetRuleDataModel().apply { setRulesActiveInActiveStatus!!.timeSupervisionEnabled = true })
        KidHome.row(home.findViewById(R.id.rvRule), 2).performClick()
        val screen = KidHome.next(AllowedContentActivity::class.java)
        val houseRules = shown(screen).requireView().findViewById<RecyclerView>(R.id.rvHouseRule)
        AppRun.settle(1500, 3000)
        fun status(position: Int) = shadowOf(KidHome.row(houseRules, position).findViewById<ImageView>(R.id.imgStatus).drawable).createdFromResId
        // time supervision is on, app monitoring off
        assertEquals(R.drawable.ic_allow_house_rules to R.drawable.ic_reject_house_rules, status(0) to status(1))
    }

    /** The inbox that the home's bell opens, and its list, once it lists the parent's [answers] to the kid's time requests (1 accepted, 2 rejected), given as the parent's feed gives them. */
    private fun inboxAfterTheParentAnswers(vararg answers: Int): Pair<ParentSubHomeActivity, RecyclerView> {
        val home = KidHome.open(backend)
        answers.forEach { answer ->
            AppRun.call(backend, "v1/parent/accept-reject-extension", JsonObject().apply {
                addProperty("kidId", KidHome.session.kidId); addProperty("isApprove", answer); addProperty("slotId", 0)
                addProperty("deviceId", KidHome.session.deviceIDAssociatedWithChild)
            }, KidHome.parentToken(backend))
        }
        home.findViewById<View>(R.id.iv_notification).performClick()
        AppRun.settle(1000, 5000) { shadowOf(home.application).peekNextStartedActivity() != null }
        val inbox = KidHome.next(ParentSubHomeActivity::class.java)
        val rows = shown(inbox).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.settle(1000, 5000) { rows.adapter?.itemCount == answers.size }
        return inbox to rows
    }

    @Test
    fun theBellOpensTheInboxWithTheParentsAnswerAndADeletedOneIsInTheDeletedItems() {
        // the parent accepts the kid's time request
        val (inbox, rows) = inboxAfterTheParentAnswers(1)
        assertEquals(1, KidHome.kept(backend, "v1/kid/update-push-notify-count")!!.get("isKidRead").asInt)
        val answer = KidHome.row(rows, 0)
        assertEquals("Child notification time alert accept desc", answer.findViewById<TextView>(R.id.tvDesc).text.toString())
        answer.findViewById<View>(R.id.ivClose).performClick()
        KidHome.dialog().findViewById<View>(R.id.btnClear).performClick()
        AppRun.settle(1000, 5000) { rows.adapter?.itemCount == 0 }
        assertEquals(0, rows.adapter!!.itemCount)

        inbox.findViewById<View>(R.id.btnDelete).performClick()
        AppRun.settle(500)
        val host = inbox.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertEquals(R.id.childDeletedNotificationFragment, host.navController.currentDestination?.id)
        val deleted = shown(inbox).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppRun.settle(1000, 5000) { deleted.adapter?.itemCount == 1 }
        assertEquals("Child notification time alert accept desc", KidHome.row(deleted, 0).findViewById<TextView>(R.id.tvDesc).text.toString())
    }

    @Test
    fun clearNowAfterACancelledRowDeleteEmptiesTheInbox() {
        // the parent answers two of the kid's time requests (accepted, rejected)
        val (inbox, rows) = inboxAfterTheParentAnswers(1, 2)
        // a row's delete, closed without clearing; then Clear now, confirmed
        KidHome.row(rows, 0).findViewById<View>(R.id.ivClose).performClick()
        KidHome.dialog().findViewById<View>(R.id.ivClose).performClick()
        inbox.findViewById<View>(R.id.btnClearNow).performClick()
        KidHome.dialog().findViewById<View>(R.id.btnClear).performClick()
        AppRun.settle(1000, 5000) { rows.adapter?.itemCount == 0 }
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun aPhotoProofIsUploadedAndTheTaskIsMarkedDone() {
        val home = KidHome.open(backend)
        val token = KidHome.parentToken(backend)
        AppRun.call(backend, "v1/parent/create-task", JsonObject().apply {
            add("kidId", JsonArray().apply { add(KidHome.session.kidId) })
            addProperty("taskName", "Tidy the room"); addProperty("taskDetail", "Before dinner")
        }, token)
        val taskId = AppRun.call(backend, "v1/kid/task-list", null, KidHome.session.loginToken).getAsJsonArray("result")[0].asJsonObject.get("ID").asInt
        // the task in the device's rules, as the parent's task screen writes it
        rules().set(SetRuleDataModel().apply { tasks = arrayListOf(Tasks(taskId, "Tidy the room")); taskStatus = SetRuleDataModel.TaskStatus(1) })
        shadowOf(home.application).grantPermissions(Manifest.permission.CAMERA)

        home.findViewById<View>(R.id.layoutRecentTask).performClick()
        val tasks = KidHome.next(ParentSubHomeActivity::class.java)
        val list = shown(tasks).requireView().findViewById<RecyclerView>(R.id.rvNewTask)
        AppRun.settle(1000, 5000) { list.adapter?.itemCount == 1 }
        KidHome.row(list, 0).performClick()
        AppRun.settle(1000, 5000) { tasks.findViewById<View>(R.id.btnUploadEvidence) != null }
        // the kid's devices, which the completion marks the task done on, have arrived (the screen keeps them private)
        val devices = shown(tasks).let { screen -> screen.javaClass.getDeclaredField("deviceList").apply { isAccessible = true }.get(screen) as List<*> }
        AppRun.settle(0, 5000) { devices.isNotEmpty() }
        tasks.findViewById<View>(R.id.btnUploadEvidence).performClick()
        KidHome.dialog().findViewById<View>(R.id.tv_camera).performClick()
        val camera = shadowOf(tasks).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        shadowOf(tasks).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        val s3 = File(Application.applicationContext().filesDir, "s3/media/Task")
        // the upload's completion puts the proof on the screen's evidence list
        AppRun.settle(1000, 5000) { tasks.findViewById<RecyclerView>(R.id.rvEvidence).adapter?.itemCount == 1 }
        tasks.findViewById<View>(R.id.btnComplete).performClick()
        AppRun.settle(1000, 5000) { rules().get().result.toObject(SetRuleDataModel::class.java)!!.tasks!![0].childCompleted == true }

        assertEquals(1, s3.list()!!.size)
        val proof = KidHome.kept(backend, "v1/kid/task-file-upload")!!
        assertEquals(taskId to s3.list()!![0], proof.get("taskId").asInt to proof.getAsJsonArray("file")[0].asString)
        assertEquals(true, rules().get().result.toObject(SetRuleDataModel::class.java)!!.tasks!![0].childCompleted)
    }

    @Test
    fun theTimeCardOpensTheKidsScreenTimeChart() {
        val home = KidHome.open(backend)
        home.findViewById<View>(R.id.layoutTime).performClick()
        val screen = KidHome.next(ParentSubHomeActivity::class.java)
        AppRun.settle(1000, 3000)
        val host = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        assertEquals(R.id.childAppActivityFragment, host.navController.currentDestination?.id)
        // this backend keeps no usage time from the kid's device: the chart stays empty
        assertEquals(0, screen.findViewById<BarChart>(R.id.barChart).data?.entryCount ?: 0)
    }
}
