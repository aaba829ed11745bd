/*
 * Takes a snapshot of the rules document and converts its data to SetRuleDataModel through a Gson
 * JSON round trip. It flags every task whose ID matches the fragment's taskId and writes the whole
 * model back through the same reference. Success goes to TaskSavedCallback; failures are only
 * printed.
 */
package com.elrilin.app.home.kid.task.presentation

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.common.Tasks
import kotlin.Unit

// Marks the fragment's task as completed by the child and writes the rules document back.
internal class TaskDetailsSaveAction(private val reference: DocumentReference, private val fragment: ChildTaskDetailsFragment) :
    Function1<DocumentSnapshot, Unit> {
    override fun invoke(snapshot: DocumentSnapshot) {
        // A snapshot for a missing document is ignored: nothing is parsed and nothing is written.
        if (snapshot.exists()) {
            // snapshot.data is a map; turning it into JSON and parsing that lets Gson fill the
            // SetRuleDataModel fields by name.
            val json = Gson().toJson(snapshot.data)

            try {
                val setRuleDataModel = Gson().fromJson<SetRuleDataModel>(json,
                    SetRuleDataModel::class.java)
                val ruleTasks = setRuleDataModel.tasks
                if (ruleTasks != null && ruleTasks.isNotEmpty()) {
                    val taskList = setRuleDataModel.tasks
                    if (taskList != null) {
                        for (tasks: Tasks in taskList) {
                            // Every matching task is flagged, so duplicate IDs are all marked;
                            // with no match, the document is still rewritten unchanged.
                            if (tasks.taskID == fragment.taskId) {
                                tasks.childCompleted = true
                            }
                        }
                    }
                }

                // set replaces the whole document with the model, so any stored fields that
                // SetRuleDataModel does not declare are dropped.
                reference.set(setRuleDataModel)
                    .addOnSuccessListener(TaskSavedCallback::invoke)
                    .addOnFailureListener { it.printStackTrace() }
            } catch (e: Exception) {
                // Any exception thrown while parsing or starting the write is printed and
                // swallowed, and no write happens after it.
                e.printStackTrace()
            }
        }
    }
}
