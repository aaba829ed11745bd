/*
 * Shows a child's house rules as a list: fixed rule titles, looked up in the app's language map,
 * are paired with rule ids and handed to the adapter, which later receives rule settings read from
 * a Firestore document keyed by the child's device id. initialized, run from onViewCreated, must
 * load the device id from the session first, because both the adapter and the Firestore path use
 * it. It then builds the list, sets the texts and wires the back button. The Firestore read is
 * asynchronous, and each outcome ends on the main thread, either passing the settings to the
 * adapter or hiding the progress layout.
 */
package com.elrilin.app.home.common.message.presentation

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.databinding.FragmentHouseRulesBinding
import com.elrilin.app.home.common.message.adapter.HouseRulesAdapterAdapter
import com.elrilin.app.home.common.message.model.HouseRuleModel
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.LanguageConstant
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HouseRuleFragment :
    Hilt_HouseRuleFragment<FragmentHouseRulesBinding>(FragmentHouseRulesBinding::inflate) , HouseRulesAdapterAdapter.HouseRulesAdapterAdapterClickListener {
    lateinit var houseRulesAdapter: HouseRulesAdapterAdapter
    /**
     * Stays 0 when the session has no id, and the Firestore collection is then named "0".
     */
    private var kidDeviceId: Int = 0

    /**
     * The rows appear in the order of rulesList, not in the order of their ids.
     */
    private fun initView() {
        val languageMap = (Application.applicationContext() as Application).getLanguageMap()
        // Each rule title key paired with the id of the rule it describes
        val rulesList = listOf(
            LanguageConstant.HOUSE_RULE_TIME_SUPERVISION to 1,
            LanguageConstant.HOUSE_RULE_APPS_MONITORING to 2,
            LanguageConstant.HOUSE_RULE_WEB_MONITORING to 3,
            LanguageConstant.HOUSE_RULE_GALLERY_MONITORING to 8,
            LanguageConstant.HOUSE_RULE_SOCIAL_MEDIA_MONITORING to 9,
            LanguageConstant.HOUSE_RULE_SCREENSHOTS_SETTINGS to 10,
            LanguageConstant.HOUSE_RULE_LOCATION_GEOFENCE_SETTINGS to 4,
            LanguageConstant.HOUSE_RULE_KEYSTROKE_MONITORING to 6,
            LanguageConstant.HOUSE_RULE_CALL_SMS_MONITORING to 11,
            LanguageConstant.HOUSE_RULE_VIDEOS_MONITORING to 7,
            LanguageConstant.HOUSE_RULE_NUDITY_AND_IMAGE_CATEGORIZATION to 12
        ).mapTo(ArrayList()) { (name, id) ->
            HouseRuleModel(languageMap.getLangValue(name), id)
        }

        // Receives kidDeviceId, so initialized must set the id before this line runs.
        houseRulesAdapter = HouseRulesAdapterAdapter(requireActivity(), rulesList, kidDeviceId)
        binding.rvHouseRule.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            setHasFixedSize(true)
            // Keeps up to 20 offscreen row views, more than the 11 rows built above, so rows
            // scrolled back into view are not rebound.
            setItemViewCacheSize(20)
            adapter = houseRulesAdapter
        }

        // The call only starts the Firestore request, and its results arrive later through the
        // listeners in updateValueFromFireStore.
        lifecycleScope.launch(Dispatchers.IO) {
            updateValueFromFireStore(kidDeviceId)
        }
        EventLogger.getInstance().screenViewAnalytics("CHILD", "HOUSE RULE (CHILD)")
    }


    private suspend fun updateValueFromFireStore(kidDeviceId: Int) {
        val db = FirestoreSingleton.getInstance()
        // The collection is named after the device id in decimal (42 becomes "42"), and the document
        // after the model class, where the parent's rule screens write it.
        val modelCollection = db.collection(kidDeviceId.toString())
        val docRef = modelCollection.document(SetRuleDataModel::class.java.simpleName)
        try {
            docRef
                .get()
                .addOnSuccessListener { documentSnapshot ->
                    if (documentSnapshot.exists()) {
                        // Turns the document's field map into JSON so Gson can fill
                        // SetRuleDataModel. If the fields don't fit its types, modelData stays
                        // null and the adapter still gets null.
                        val json = Gson().toJson(documentSnapshot.data)
                        var modelData: SetRuleDataModel? = null
                        try {
                             modelData = Gson().fromJson(json, SetRuleDataModel::class.java)
                        }catch (e : JsonSyntaxException){
                            e.printStackTrace()
                        }
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Both found and missing documents wait 500 ms before touching the
                            // views, while the failure paths below hide the progress at once.
                            delay(500)
                            houseRulesAdapter.updateData(modelData, binding)
                        }
                    } else {
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(500)
                            binding.progressView.progressLayout.hideView()
                        }
                    }
                }
                .addOnFailureListener { exception ->
                    exception.printStackTrace()
                    lifecycleScope.launch(Dispatchers.Main) {
                        binding.progressView.progressLayout.hideView()
                    }
                }
        }catch (e : java.lang.Exception){
            // Catches exceptions thrown while setting up the request. A request that fails later
            // goes to the failure listener instead.
            e.printStackTrace()
            lifecycleScope.launch(Dispatchers.Main) {
                binding.progressView.progressLayout.hideView()
            }

        }
    }

    override fun initialized() {
        // The session lookup may give null, and 0 is then used. This line must come before
        // initView.
        kidDeviceId = (SessionManager.getInstance(requireActivity())?.getDeviceIDAssociatedWithChild()) ?: 0
        initView()
        setText()
        listener()
    }

    override fun listener() {
        // Uses the mirrored back arrow when the current language is right-to-left.
        binding.toolbar.headerPrefixImg.setImageResource( if(CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)

        binding.toolbar.headerPrefixImg.setOnClickListener {
            // Back finishes the hosting activity.
            activity?.finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
    }

    override fun setText() {
        val  languageMap =  (Application.applicationContext() as Application).getLanguageMap()
        // When the language map is null, the toolbar title and subtitle are left unchanged.
        if(languageMap != null){

            binding.toolbar.headerNameTxt.text = languageMap.getLangValue(LanguageConstant.HOUSE_RULE_TITLE)
            binding.tvHouseRuleSubTitle.text = languageMap.getLangValue(LanguageConstant.HOUSE_RULE_SUB_TITLE)
        }
    }
}
