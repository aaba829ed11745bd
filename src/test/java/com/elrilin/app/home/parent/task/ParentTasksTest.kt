package com.elrilin.app.home.parent.task

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.elrilin.app.AppRun
import com.elrilin.app.R
import com.elrilin.app.home.parent.FamilyScreens
import com.elrilin.app.home.parent.task.dialog.AddTaskBottomSheet
import com.elrilin.app.home.parent.task.dialog.UpdateTaskBottomSheet
import com.elrilin.app.home.parent.task.presentation.FullImageActivity
import com.elrilin.app.home.parent.task.presentation.ParentTaskFragment
import com.elrilin.app.home.parent.task.presentation.TaskDetailFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A child's tasks, from the child detail's Task tile: added, confirmed, edited, a photo proof seen full size. */
@RunWith(RobolectricTestRunner::class)
class ParentTasksTest {
    private val backend: Backend = AppRun.backend()
    private lateinit var family: FamilyScreens
    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        family = FamilyScreens(backend)
        family.paid()
        AppRun.launch()
    }

    @After
    fun stop() = backend.stop()

    private fun tasks(): List<JsonObject> =
        family.call("v1/parent/kid-task-list?kidId=${family.kid().get("ID").asInt}").getAsJsonArray("result").map { it.asJsonObject }

    private fun click(list: RecyclerView, position: Int) {
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The child detail's Task tile (the first of its rule tiles). */
    private fun taskList(): ParentTaskFragment {
        activity = family.childDetail()
        click(activity.findViewById(R.id.recyclerViewTask), 0)
        AppRun.settle(1000, 3000) { FamilyScreens.shown(activity) is ParentTaskFragment }
        return FamilyScreens.shown(activity) as ParentTaskFragment
    }

    private fun addSheet(): AddTaskBottomSheet {
        val screen = taskList()
        screen.binding.ivAddTask.performClick()
        AppRun.settle(500, 1000)
        return screen.parentFragmentManager.findFragmentByTag("ParentTaskFragment") as AddTaskBottomSheet
    }

    /** A task the parent gave earlier, as the add sheet posts it. */
    private fun taskGiven() {
        family.call("v1/parent/create-task", JsonObject().apply {
            add("kidId", JsonArray().apply { add(family.kid().get("ID").asInt) })
            addProperty("taskName", "Tidy the room"); addProperty("taskDetail", "Toys in the box"); addProperty("proofRequired", 1)
            addProperty("startTime", "09:00:00"); addProperty("endTime", "10:00:00")
        })
    }

    private fun taskDetail(): TaskDetailFragment {
        val screen = taskList()
        val rows = screen.binding.rvTask
        AppRun.settle(500, 3000) { (rows.adapter?.itemCount ?: 0) > 0 }
        click(rows, 0)
        AppRun.settle(1000, 2000) { FamilyScreens.shown(activity) is TaskDetailFragment }
        return FamilyScreens.shown(activity) as TaskDetailFragment
    }

    /** The task detail's edit sheet. */
    private fun editSheet(): UpdateTaskBottomSheet {
        val detail = taskDetail()
        detail.binding.ivEditTask.performClick()
        AppRun.settle(500, 1000)
        return detail.parentFragmentManager.findFragmentByTag("ParentTaskFragment") as UpdateTaskBottomSheet
    }

    @Test
    fun aTaskAddedFromTheTaskTileIsListedForTheKid() {
        val sheet = addSheet()
        sheet.binding.layoutTaskName.editText.setText("Tidy the room")
        sheet.binding.layoutTaskDetails.editText.setText("Toys in the box")
        sheet.binding.radioProofRequired.radioButton.performClick()
        sheet.binding.btnSave.performClick()
        AppRun.settle(1000, 5000) { tasks().isNotEmpty() }

        assertEquals(listOf("Tidy the room" to 1), tasks().map { it.get("taskName").asString to it.get("proofRequired").asInt })
    }

    @Test
    fun aTaskWithNoTitleIsNotSent() {
        val sheet = addSheet()
        sheet.binding.layoutTaskDetails.editText.setText("Toys in the box")
        sheet.binding.radioProofRequired.radioButton.performClick()
        sheet.binding.btnSave.performClick()
        AppRun.settle(500, 1000)

        assertEquals("Parent task empty task name", ShadowToast.getTextOfLatestToast()?.toString()?.trim())
        assertEquals(emptyList<JsonObject>(), tasks())
    }

    @Test
    fun aConfirmedTaskIsListedAsConfirmed() {
        taskGiven()
        val detail = taskDetail()
        assertEquals("Tidy the room", detail.binding.tvTaskName2.text.toString())
        detail.binding.btnConfirmTask.performClick()
        AppRun.settle(1000, 5000) { tasks().firstOrNull()?.get("status")?.asInt == 2 }

        assertEquals(2, tasks().single().get("status")?.asInt)
    }

    @Test
    fun anEditedTaskReplacesTheOldOne() {
        taskGiven()
        val id = tasks().single().get("ID").asInt
        val sheet = editSheet()
        sheet.binding.layoutTaskName.editText.setText("Tidy the whole room")
        sheet.binding.btnSave.performClick()
        AppRun.settle(1000, 5000) { tasks().any { it.get("taskName").asString != "Tidy the room" } }

        // the times it was given stay as they were sent (24-hour), not as the sheet shows them
        assertEquals(listOf(Triple(id, "Tidy the whole room", "09:00:00")), tasks().map { Triple(it.get("ID").asInt, it.get("taskName").asString, it.get("startTime").asString) })
    }

    /** A task that asked for a proof, switched to the parent's manual unlock: the task the detail screen gets back asks for that alone. */
    @Test
    fun anEditedTasksNewUnlockReplacesItsProof() {
        taskGiven()
        val sheet = editSheet()
        sheet.binding.radioManualDeviceUnlock.radioButton.performClick()
        sheet.binding.btnSave.performClick()
        AppRun.settle(1000, 5000) { tasks().single().get("manuallyParent")?.asInt == 1 }

        assertEquals(listOf(0, 1), tasks().single().let { listOf(it.get("proofRequired").asInt, it.get("manuallyParent").asInt) })
        assertEquals(listOf(0, 1), sheet.taskData!!.let { listOf(it.proofRequired, it.manuallyParent) })
    }

    @Test
    fun aTaskFinishedWithAPhotoShowsTheProofFullSize() {
        taskGiven()
        // the kid's device finishes the task with a photo, as its task screen uploads it
        AppRun.call(backend, "v1/kid/task-file-upload", JsonObject().apply {
            addProperty("taskId", tasks().single().get("ID").asInt); add("file", JsonArray().apply { add("task/room.jpg") })
        }, family.kidToken)
        val detail = taskDetail()
        val proof = detail.binding.rvEvidence
        AppRun.settle(500, 1000) { (proof.adapter?.itemCount ?: 0) > 0 }
        proof.measure(0, 0); proof.layout(0, 0, 1000, 2000)
        proof.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.imageView).performClick()

        val full = family.next() as FullImageActivity
        assertEquals("room.jpg", full.intent.getStringExtra("imageUrl")?.substringAfterLast('/'))
    }
}
