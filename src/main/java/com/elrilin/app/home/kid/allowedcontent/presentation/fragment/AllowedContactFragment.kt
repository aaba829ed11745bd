/*
 * Shows the child's allowed contacts, read from a Firestore document, in a vertical list. When the
 * view is created it shows a progress view, attaches an empty adapter and starts a coroutine on
 * the IO dispatcher. That coroutine reads the rules document, converts it into SetRuleDataModel
 * and passes its call-and-SMS contacts to the adapter on the main thread. The progress view is
 * hidden whether the document is found, missing or fails to load. The header back button opens the
 * child home activity and closes this one.
 */
package com.elrilin.app.home.kid.allowedcontent.presentation.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.apiclient.domain.model.kid.ContactModelItem
import com.elrilin.app.databinding.FragmentAllowedContactBinding
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.home.kid.allowedcontent.presentation.adapter.AllowedContactAdapter
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.TALogError
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import com.elrilin.app.utils.showView
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class AllowedContactFragment: Hilt_AllowedContactFragment<FragmentAllowedContactBinding>(FragmentAllowedContactBinding::inflate) {

    /**
     * Created in initialized(); while it is null, the safe call to setContacts does nothing.
     */
    var adapter: AllowedContactAdapter? = null

    private var timeSuperVision: SetRuleDataModel.Timesupervision? = null
    private var setRuleDataModel: SetRuleDataModel? = SetRuleDataModel()
    /**
     * Replaced by the fetched contacts, or by an empty list when the document has none.
     */
    var contactsList: ArrayList<ContactModelItem>? = ArrayList()


    private suspend fun getSetRuleDataFromFirestore() {
        val db = FirestoreSingleton.getInstance()
        val sessionManager = SessionManager.getInstance(Application.applicationContext())

        // The collection is named by the device ID associated with the child, and the document ID
        // is fixed.
        val documentReference = db.collection(sessionManager?.deviceIDAssociatedWithChild.toString())
            .document("SetRuleDataModel")

        try {
            val documentSnapshot = documentReference.get().await()

            if (documentSnapshot.exists()) {
                // The Firestore map is turned into JSON and then parsed with Gson, so the
                // document's keys must match the model's field names.
                val jsonData = Gson().toJson(documentSnapshot.data)
                setRuleDataModel = Gson().fromJson(jsonData, SetRuleDataModel::class.java)
                timeSuperVision = setRuleDataModel?.timesupervison
                contactsList = setRuleDataModel?.callAndSmsMonitoring?.contacts ?: ArrayList()
                // The coroutine runs on IO, so views and the adapter are touched only after
                // switching to Main.
                withContext(Dispatchers.Main) {

                    binding.progressView.root.hideView()
                    adapter?.setContacts(contactsList ?: ArrayList())
                    TALogDebug("allow_contacts_", contactsList?.count().toString())
                }

            } else {
                withContext(Dispatchers.Main) {
                    binding.progressView.root.hideView()
                    TALogError("SetRuleDataModelFirestore", "No such document")

                }
            }
        } catch (e: Exception) {
            // A failed read or failed parsing lands here, and the spinner is still hidden.
            withContext(Dispatchers.Main) {
                binding.progressView.root.hideView()
                TALogError("SetRuleDataModelFirestore", "Error getting document: ${e.message}")

            }
        }
    }

    private fun startChildHomePage() {
        val intent = Intent(requireActivity(),ChildHomeActivity::class.java)
        // The new task flag and finish() leave this activity off the back stack when returning
        // home.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        requireActivity().finish()
    }


    override fun initialized() {
        binding.progressView.root.showView()
        binding.rvAllowedContacts.layoutManager = LinearLayoutManager(requireContext())
        adapter = AllowedContactAdapter(requireActivity(), ArrayList())
        binding.rvAllowedContacts.adapter = adapter
        // Tied to the view lifecycle, so the fetch is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            getSetRuleDataFromFirestore()
        }
    }


    override fun listener() {
        binding.headerPrefixImg.setImageResource(if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)

        binding.headerPrefixImg.setOnClickListener {
            startChildHomePage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and layout manager are set up before the header text and click handler.
        initialized()
        setText()
        listener()
    }

    override fun setText() {
        // If the language map is null, let yields null and the header text is cleared.
        binding.headerNameTxt.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "TIME_SUPERVISION_TAB_ALLOWED_CONTACTS"
            )
        }
        binding.tvAllowedAppsSubTitle.text = (Application.applicationContext() as Application).languageMap?.let {
            getLangValue(
                it,
                "ALLOWED_CONTACTS_SUB_TITLE"
            )
        }
    }


}
