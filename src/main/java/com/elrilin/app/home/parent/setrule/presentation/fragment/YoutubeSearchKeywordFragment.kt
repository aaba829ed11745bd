/*
 * Lets a parent choose how YouTube search keywords are set for a kid device: either the keyword
 * list built into each language entry, or a list of the parent's own, and then writes the result
 * to Firestore. Two LiveData streams from SetRulesSharedViewModel deliver the stored rule model
 * and the language list. Each stream sets its own synced flag, and whichever stream arrives second
 * fills the radio choice, language label, icon and tag views. selectedLanguage follows the live
 * pick in the language bottom sheet, while selectedLanguageTemp holds the committed pick, so
 * cancelSelection can roll back and saveSelection can commit. prevKeywords is the working keyword
 * list shared by the observers, the radio listener, tag removal and the add-keywords dialog.
 * onSaveButtonClick reads the visible tag container for the active mode when it builds the saved
 * model.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.view.MotionEvent
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.lujun.androidtagview.TagView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.SetRuleDataModel
import com.elrilin.app.components.RadioGroupExtended
import com.elrilin.app.databinding.BottomSheetSelectLanguageBinding
import com.elrilin.app.databinding.DialogAddKeystrokesBinding
import com.elrilin.app.databinding.FragmentYoutubeSearchKeywordBinding
import com.elrilin.app.home.parent.setrule.domain.model.LanguageList
import com.elrilin.app.home.parent.setrule.presentation.adapter.SelectLanguageAdapter
import com.elrilin.app.home.parent.setrule.presentation.helper.OnLanguageSelectListener
import com.elrilin.app.home.parent.setrule.presentation.viewmodel.SetRulesSharedViewModel
import com.elrilin.app.utils.AppStates
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.FirestoreSingleton
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.extensionsFunctions.splitWithComma
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.hideView
import app.sync.LanguageTextBinder
import com.elrilin.app.utils.extensionsFunctions.hideView
import com.elrilin.app.utils.showView
import android.graphics.drawable.ColorDrawable
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import com.elrilin.app.utils.extensionsFunctions.getLangValue

@AndroidEntryPoint(BaseFragment::class)
class YoutubeSearchKeywordFragment :
    Hilt_YoutubeSearchKeywordFragment<FragmentYoutubeSearchKeywordBinding>(FragmentYoutubeSearchKeywordBinding::inflate) {
    /**
     * Languages that have a non-empty safeSearchKeywords string, copied from the languages
     * observer; it stays null until that observer runs, so the language pickers do nothing before
     * then.
     */
    private var languages: ArrayList<LanguageList.Languages>? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * The language picked most recently, including an unsaved pick in the bottom sheet. The
     * adapter callback writes it straight away, so it can differ from selectedLanguageTemp while
     * the sheet is open.
     */
    var selectedLanguage: LanguageList.Languages? = null
    /**
     * The committed language. saveSelection copies selectedLanguage into it, and cancelSelection
     * copies it back.
     */
    private var selectedLanguageTemp: LanguageList.Languages? = null
    private var selectedLanguageAdapter: SelectLanguageAdapter? = null
    private val sharedViewModel: SetRulesSharedViewModel by viewModels()
    /**
     * Set by the languages observer. Together with isSetRuleDataSynced it lets the second observer
     * to fire fill the screen, and it gates onSaveButtonClick.
     */
    private var isLanguageSynced = false
    private var isSetRuleDataSynced = false
    var setRulesModel: SetRuleDataModel? = null
    /**
     * Label text of the current language. It is handed to SelectLanguageAdapter to mark the
     * current row, and cancelSelection restores tvAddStrokes from it.
     */
    var preSelectedLanguage: String = ""
    /**
     * Read from SessionManager in initialized; kidDeviceId names the Firestore collection the
     * rules are written to.
     */
    private var kidId: Int? = 0
    private var kidDeviceId: Int? = 0
    /**
     * Working keyword list for whichever mode is active. The observers and the radio listener
     * rebuild it, and tag removal and the add-keywords dialog replace it.
     */
    var prevKeywords = mutableListOf<String>()
    /**
     * True while the built-in (Kido) list mode is checked. It chooses which label, tag container
     * and stored list every method below uses.
     */
    var isKidoKeywordDefault = true

    /**
     * Rolls back an unsaved pick from the language sheet. It restores the language, the
     * tvAddStrokes label and the Kido tag container from selectedLanguageTemp. It touches only the
     * Kido-mode widgets, and when no language was committed the tags are emptied.
     */
    private fun cancelSelection() {
        selectedLanguage = selectedLanguageTemp
        binding.tvAddStrokes.setText(preSelectedLanguage)
        // The committed language's keyword string is split on ";" as is. For example, "a;b" gives
        // the tags a and b.
        binding.tagContainerLayout.setTags(
            selectedLanguageTemp?.safeSearchKeywords?.split(";")?.toList() ?: emptyList()
        )
    }

    private fun observe() {
        // Rule-model stream. It stores the model and marks it synced, but it fills the UI only
        // when the language list has already arrived; otherwise the languages observer does that
        // later.
        sharedViewModel.observeSetRuleDataModelObserver().observe(viewLifecycleOwner) {
            setRulesModel = it

            isSetRuleDataSynced = true
            if (isLanguageSynced) {
                // A missing language id becomes -1, so find matches nothing unless a language has
                // that id, and the first filtered language is used. For example, with ids 3 and 7
                // and a stored id of 9, language 3 is chosen.
                val languageId = setRulesModel?.webmonitoring?.youtubeSearchKeyword?.languageId ?: -1
                selectedLanguage = languages?.find { it.id == languageId }
                    ?: languages?.get(0)
                selectedLanguageTemp = selectedLanguage
                hideView(binding.progressView.root)

                // Mirrors the stored rule: usingKedoKeywords true checks the Kido option and shows
                // its panel, and false or null checks the own-list option.
                setRulesModel?.apply {
                    webmonitoring?.youtubeSearchKeyword?.apply {
                        if (usingKedoKeywords == true) {
                            binding.rgKeywordTypeRadioGroup.check(binding.scUseKidoListSwitch.id)
                            isKidoKeywordDefault = true
                            showView(binding.rLAddKeywordsFlagParent)
                            hideView(binding.rLAddKeywordsFlagUserParent)
                        } else {
                            binding.rgKeywordTypeRadioGroup.check(binding.scUserYourOwnListSwitch.id)
                            isKidoKeywordDefault = false
                            hideView(binding.rLAddKeywordsFlagParent)
                            showView(binding.rLAddKeywordsFlagUserParent)
                        }
                        prevKeywords.clear()
                        // In Kido mode the keywords come from the language's ";"-separated string,
                        // and entries that are blank after trimming are dropped. Kept entries are
                        // not trimmed: "a; ;b" gives "a" and "b", while "a; b" gives "a" and " b".
                        if (isKidoKeywordDefault) {
                            for (keyword in selectedLanguage?.safeSearchKeywords?.split(
                                ";"
                            )?.toList() ?: ArrayList()
                            ) {
                                if (keyword.trim().isNotEmpty()) {
                                    prevKeywords.add(keyword)
                                }
                            }
                        } else {
                            // Own-list mode takes a new mutable copy of the user's stored
                            // keywords, or an empty list when there are none.
                            prevKeywords = this.userOldKeyWords?.toMutableList() ?: ArrayList()
                        }
                        if (isKidoKeywordDefault) {
                            binding.tvAddStrokes.setText(selectedLanguage?.language)
                            preSelectedLanguage = binding.tvAddStrokes.text.toString()

                            binding.tagContainerLayout.setTags(prevKeywords)
                        } else {
                            binding.tvAddStrokesUser.setText(selectedLanguage?.language)
                            preSelectedLanguage = selectedLanguage?.language ?: ""
                            binding.tagContainerUserLayout.setTags(prevKeywords)
                        }

                        // Glide loads the language icon into a throwaway ImageView only so that
                        // the listener receives the drawable. onResourceReady puts it as the start
                        // drawable of whichever label is active. Returning false from both
                        // callbacks leaves Glide's normal handling of the target in place.
                        Glide.with(requireContext()).asDrawable()
                            .load(selectedLanguage?.icon ?: "")
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    if (isKidoKeywordDefault) {
                                        binding.tvAddStrokes.setCompoundDrawables(
                                            resource, null, null, null
                                        )
                                    } else {
                                        binding.tvAddStrokesUser.setCompoundDrawables(
                                            resource, null, null, null
                                        )
                                    }
                                    return false
                                }
                            }).into(
                                ImageView(requireContext())
                            )
                    }

                }
            }
        }

        // Language stream. Languages without keywords are removed from the emitted object's own
        // list in place, and then a copy is kept. The UI is filled here only when the rule model
        // arrived first.
        sharedViewModel.observeLanguages().observe(viewLifecycleOwner) {
            it.languages.removeIf { language -> language.safeSearchKeywords.isNullOrEmpty() }
            languages = ArrayList(it.languages)
            isLanguageSynced = true
            if (isSetRuleDataSynced) {
                hideView(binding.progressView.root)
                val languageId = setRulesModel?.webmonitoring?.youtubeSearchKeyword?.languageId ?: -1
                selectedLanguage = languages?.find { it.id == languageId }
                    ?: languages?.get(0)

                hideView(binding.progressView.root)
                setRulesModel?.apply {
                    webmonitoring?.youtubeSearchKeyword?.apply {
                        if (usingKedoKeywords == true) {
                            binding.rgKeywordTypeRadioGroup.check(binding.scUseKidoListSwitch.id)
                            isKidoKeywordDefault = true
                            showView(binding.rLAddKeywordsFlagParent)
                            hideView(binding.rLAddKeywordsFlagUserParent)
                        } else {
                            binding.rgKeywordTypeRadioGroup.check(binding.scUserYourOwnListSwitch.id)
                            isKidoKeywordDefault = false
                            hideView(binding.rLAddKeywordsFlagParent)
                            showView(binding.rLAddKeywordsFlagUserParent)
                        }
                        prevKeywords.clear()
                        if (isKidoKeywordDefault) {
                            for (keyword in selectedLanguage?.safeSearchKeywords?.split(
                                ";"
                            )?.toList() ?: ArrayList()
                            ) {
                                if (keyword.trim().isNotEmpty()) {
                                    prevKeywords.add(keyword)
                                }
                            }
                        } else {
                            // Unlike the rule-model observer, this path appends the stored user
                            // keywords to the list cleared above instead of replacing the
                            // reference.
                            this@YoutubeSearchKeywordFragment.setRulesModel?.webmonitoring?.youtubeSearchKeyword?.userOldKeyWords?.let { prevKeywords.addAll(it) }
                        }
                        if (isKidoKeywordDefault) {
                            binding.tvAddStrokes.setText(selectedLanguage?.language)
                            preSelectedLanguage = binding.tvAddStrokes.text.toString()
                            binding.tagContainerLayout.setTags(prevKeywords)
                        } else {
                            binding.tvAddStrokesUser.setText(selectedLanguage?.language)
                            preSelectedLanguage = selectedLanguage?.language ?: ""
                            binding.tagContainerUserLayout.setTags(prevKeywords)
                        }
                        // Both observers set selectedLanguageTemp before any sheet is
                        // saved. cancelSelection restores the label and Kido tags from it.
                        preSelectedLanguage = selectedLanguage?.language.toString()
                        selectedLanguageTemp = selectedLanguage
                        Glide.with(requireContext()).asDrawable()
                            .load(selectedLanguage?.icon ?: "")
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean,
                                ): Boolean {
                                    if (isKidoKeywordDefault) {
                                        binding.tvAddStrokes.setCompoundDrawables(
                                            resource, null, null, null
                                        )
                                    } else {
                                        binding.tvAddStrokesUser.setCompoundDrawables(
                                            resource, null, null, null
                                        )
                                    }
                                    return false
                                }
                            }).into(
                                ImageView(requireContext())
                            )
                    }

                }
            }
        }
    }

    /**
     * Commits the sheet's pick. It returns at once when nothing is selected, so the non-null
     * assertion on selectedLanguageTemp further down holds. In Kido mode it rebuilds prevKeywords
     * and the Kido tags from the new language's keywords. In own-list mode it only updates the
     * user label and preSelectedLanguage and leaves the user's tags unchanged.
     */
    private fun saveSelection() {
        selectedLanguage?.let { languages ->
            selectedLanguageTemp = languages
        } ?: return
        selectedLanguageTemp?.let { selectedLanguage ->
            if (!selectedLanguage.safeSearchKeywords.isNullOrEmpty() && isAdded) {
                try {
                    if (isKidoKeywordDefault) {
                        prevKeywords.clear()
                        for (keyword in selectedLanguage.safeSearchKeywords?.split(";")?.toList()
                            ?: ArrayList()) {
                            if (keyword.trim().isNotEmpty()) {
                                prevKeywords.add(keyword)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (isKidoKeywordDefault) {
            binding.tvAddStrokes.setText(selectedLanguageTemp?.language)
            preSelectedLanguage = binding.tvAddStrokes.text.toString()
            binding.tagContainerLayout.setTags(prevKeywords)
        } else {
            binding.tvAddStrokesUser.setText(selectedLanguageTemp?.language)
            preSelectedLanguage = binding.tvAddStrokesUser.text.toString()
        }

        // Same icon trick as in the observers: the drawable lands on the label of the mode that is
        // active when the load finishes.
        Glide.with(requireContext()).asDrawable().load(
            selectedLanguageTemp!!.icon ?: ""
        ).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                if (isKidoKeywordDefault) {
                    binding.tvAddStrokes.setCompoundDrawables(
                        resource, null, null, null
                    )
                } else {
                    binding.tvAddStrokesUser.setCompoundDrawables(
                        resource, null, null, null
                    )
                }
                return false
            }
        }).into(
            ImageView(requireContext())
        )
    }


    /**
     * Logs the shared view model's copy of the rule, then overwrites the "SetRuleDataModel"
     * document in the collection named after kidDeviceId with the passed model. Navigation back
     * happens right after set() is queued, without waiting for either listener, so success and
     * failure only reach the log.
     */
    private fun saveSetRuleModelDataOnFirestore(setRuleDataModel: SetRuleDataModel) {
        Log.i(
            "TAG",
            "saveDataToFireStore: ${sharedViewModel.setRuleDataModel.webmonitoring?.youtubeSearchKeyword?.languageId}"
        )
        Log.i(
            "TAG",
            "saveDataToFireStore: ${sharedViewModel.setRuleDataModel.webmonitoring?.youtubeSearchKeyword?.usingKedoKeywords}"
        )

        FirestoreSingleton.getInstance().collection(kidDeviceId.toString())
            .document("SetRuleDataModel")
            .set(setRuleDataModel).addOnSuccessListener {
                Log.d("SetRuleDataModel ", "$kidDeviceId DocumentSnapshot added/updated successfully!")
            }.addOnFailureListener { e ->
                Log.w("SetRuleDataModel ", "Error adding/updating document", e)
            }

        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Builds a full-screen dialog with a transparent window background for typing new own-list
     * keywords. Its texts are bound from the app language map only when that map is loaded. Save
     * goes to onAddKeystrokeSaveClick with this fragment and the dialog, and the close icon or a
     * cancel dismisses it without changes.
     */
    private fun showAddKeystrokeDialog(context: Context) {
        val addKeystrokeDialogBinding =
            DialogAddKeystrokesBinding.inflate(LayoutInflater.from(context))
        val addKeystrokeDialog =
            AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Dialog)
                .setView(addKeystrokeDialogBinding.root).create()
        addKeystrokeDialog.window?.setGravity(Gravity.CENTER_VERTICAL)
        addKeystrokeDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addKeystrokeDialog.window?.let { it.setBackgroundDrawable(ColorDrawable(0)) }
        val langMap = (Application.applicationContext() as Application).languageMap
        langMap?.let { map ->
            addKeystrokeDialogBinding.apply {
                LanguageTextBinder.bind(map,"KEYSTROKES_MONITORING_DIALOG_TITLE", tvTitle)
                LanguageTextBinder.bind(map,"KEYSTROKES_MONITORING_DIALOG_DESCRIPTION", tvDescription)
                LanguageTextBinder.bind(map,"KEYSTROKES_MONITORING_DIALOG_SAVE", btnAddKeywordSave)
            }
        }

        addKeystrokeDialogBinding.ivClose.setOnClickListener {
            addKeystrokeDialog.dismiss()
        }
        addKeystrokeDialogBinding.btnAddKeywordSave.setOnClickListener { onAddKeystrokeSaveClick(addKeystrokeDialogBinding, this, addKeystrokeDialog, it) }
        addKeystrokeDialog.setCancelable(true)
        addKeystrokeDialog.show()
    }

    /**
     * Creates a new sheet and adapter on every call. The adapter gets preSelectedLanguage to mark
     * the current language. Row taps overwrite selectedLanguage right away, which is why close and
     * cancel run cancelSelection and save runs saveSelection.
     */
    private fun showBottomSheetDialog(
        languages: ArrayList<LanguageList.Languages>, isKidoList: Boolean,
    ) {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        selectedLanguageAdapter = SelectLanguageAdapter(this.preSelectedLanguage)
        val view =
            BottomSheetSelectLanguageBinding.inflate(LayoutInflater.from(requireContext()))
        val langMap = (Application.applicationContext() as Application).languageMap
        langMap?.let { map ->
            view.apply {
                LanguageTextBinder.bind(map,"YOUTUBE_SEARCH_KEYWORD_CHOSE_LANGUAGE_TITLE", chooseLang)
                LanguageTextBinder.bind(map,"YOUTUBE_SEARCH_KEYWORD_CHOSE_LANGUAGE_CANCEL", tvCancel)
                LanguageTextBinder.bind(map,"YOUTUBE_SEARCH_KEYWORD_CHOSE_LANGUAGE_SAVE", tvSave)
            }
        }

        view.rvLanguageRecycler.adapter = selectedLanguageAdapter
        selectedLanguageAdapter?.setLanguages(languages)
        view.closePopup.setOnClickListener {
            onBottomSheetCloseClick(it)
        }
        // The clear-all card and the save card forward to the Cancel and Save texts, so both
        // routes end in the same handlers.
        view.cvClearAll.setOnClickListener { onCancelLanguageClick(view, it) }
        view.tvCancel.setOnClickListener {
            onBottomSheetCancelClick(it)
        }
        view.cvSave.setOnClickListener {
            view.tvSave.performClick()
        }
        view.tvSave.setOnClickListener {
            onBottomSheetSaveClick(it)
        }


        selectedLanguageAdapter?.setOnLanguageSelected(object : OnLanguageSelectListener {
            override fun onLanguageSelected(
                languageList: ArrayList<LanguageList.Languages>,
                selectedLanguage: LanguageList.Languages,
                position: Int,
            ) {
                this@YoutubeSearchKeywordFragment.selectedLanguage = selectedLanguage
            }
        })
        bottomSheetDialog?.setContentView(view.root)
        bottomSheetDialog?.show()
    }

    /**
     * Reads the kid and device ids, sets the labels, shows the progress view and asks for the
     * language list. The progress view is hidden only once both observers have data. A stored
     * device id of 0 or a missing session falls back to AppStates.HOME_SELECTED_DEVICE_ID.
     */
    override fun initialized() {
        sharedViewModel.registerSetRuleDataModel()
        kidId = SessionManager.getInstance(requireContext())?.kidId
        kidDeviceId =
            SessionManager.getInstance(requireContext())?.kidDeviceIdAssociatedWithParent?.takeIf { it != 0 }
                ?: AppStates.HOME_SELECTED_DEVICE_ID
        setText()
        showView(binding.progressView.root)
        sharedViewModel.getLanguages()

        sharedViewModel.registerSetRuleDataModel()
    }

    override fun listener() {
        val binding = binding
        binding.apply {
            btnSave.setOnClickListener {
                onSaveButtonClick(it)
            }
            // Both tag containers let the parent view keep intercepting touches and return false,
            // so the touch is not consumed here.
            tagContainerLayout.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(false)
                false
            }

            tagContainerUserLayout.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(false)
                false
            }

            // Switching mode rebuilds the working list. The Kido option fills it from the current
            // language's keywords, skipping blank entries as the observers do. The own-list option
            // clears it and shows the stored userOldKeyWords with removable tags, so keywords
            // added earlier in this visit but not saved are not shown again.
            rgKeywordTypeRadioGroup.setOnCheckedChangeListener(object :
                RadioGroupExtended.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroupExtended?, checkedId: Int) {
                    if (checkedId == scUseKidoListSwitch.id) {
                        isKidoKeywordDefault = true
                        showView(rLAddKeywordsFlagParent)
                        hideView(rLAddKeywordsFlagUserParent)
                        prevKeywords.clear()
                        for (keyword in selectedLanguage?.safeSearchKeywords?.split(";")?.toList()
                            ?: ArrayList()) {
                            if (keyword.trim().isNotEmpty()) {
                                prevKeywords.add(keyword)
                            }
                        }
                        binding.tvAddStrokes.setText(selectedLanguage?.language)
                        preSelectedLanguage = binding.tvAddStrokes.text.toString()
                        binding.tagContainerLayout.setTags(prevKeywords)
                    } else if (checkedId == scUserYourOwnListSwitch.id) {
                        isKidoKeywordDefault = false
                        hideView(rLAddKeywordsFlagParent)
                        showView(rLAddKeywordsFlagUserParent)
                        prevKeywords.clear()

                        binding.tvAddStrokesUser.setText(selectedLanguage?.language)
                        preSelectedLanguage = selectedLanguage?.language ?: ""
                        binding.tagContainerUserLayout.setTags(setRulesModel?.webmonitoring?.youtubeSearchKeyword?.userOldKeyWords)
                        binding.tagContainerUserLayout.setEnableCross(true)
                    }
                }
            })

            binding.keywordsMonitoringToolbar.headerPrefixImg.setImageResource(
                if (CommonFunctions.getLanguageIsRtl(requireActivity())) {
                    R.drawable.ic_back_arrow_rtl
                } else {
                    R.drawable.ic_back_arrow
                }
            )
            binding.keywordsMonitoringToolbar.headerPrefixImg.setOnClickListener {
                onBackClick(it)
            }

            // rLAddKeywordsFlag opens the sheet through onUserLanguageClick and
            // rLAddKeywordsFlagUser through onChooseLanguageClick; both do nothing until the
            // language list has arrived.
            rLAddKeywordsFlag.setOnClickListener {
                onUserLanguageClick(it)
            }

            rLAddKeywordsFlagUser.setOnClickListener {
                onChooseLanguageClick(it)
            }

            tagContainerUserLayout.setOnTagClickListener(object :
                TagView.OnTagClickListener {
                override fun onTagClick(position_: Int, text: String?) {}

                // The size check ignores positions past the end. The container's current tags
                // become prevKeywords, the tapped tag is removed, and the container is reset from
                // that list.
                override fun onTagCrossClick(position: Int) {
                    if (binding.tagContainerUserLayout.tags.size > position) {
                        prevKeywords =
                            binding.tagContainerUserLayout.tags as MutableList<String>
                        prevKeywords.removeAt(position)
                        binding.tagContainerUserLayout.setTags(prevKeywords)
                    }
                }

                override fun onSelectedTagDrag(i: Int, s: String?) {}
                override fun onTagLongClick(i: Int, s: String?) {}
            })
            binding.ivAddKeyWordUser.setOnClickListener {
                showAddKeystrokeDialog(requireContext())
            }
        }
    }

    /**
     * listener runs before observe, so the radio and tag listeners are attached before any stored
     * data fills the views. The globe stays on the start side, and the arrow's direction follows
     * CommonFunctions.getLanguageIsRtl.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
        observe()
        binding.tvAddStrokes.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_globe_with_background,
            0,
            if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_left_arrow
            else R.drawable.ic_right_arrow,
            0
        )
    }

    /**
     * Fills the labels from the app language map. Only the toolbar title falls back to a string
     * resource; the other labels are given null when the map or key is missing.
     */
    override fun setText() {
        val binding = binding
        binding.apply {
            keywordsMonitoringToolbar.headerNameTxt.setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue("YOUTUBE_SEARCH_KEYWORD_TITLE")
                    ?: getString(R.string.keywords)
            )
            tvuseKidoDatabaseTitle.setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue("YOUTUBE_SEARCH_KEYWORD_DO_YOU_WANT_TO_USE_KIDO_DATABASE_OR_COPY")
            )
            tvUseKidoListLabel.setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue("YOUTUBE_SEARCH_KEYWORD_USE_KIDO_PROTECT_KEYWORD_LIST")
            )
            tvUseKidoListDescription.setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue("YOUTUBE_SEARCH_KEYWORD_YOU_WILL_USE_OUR_WON_KEYWORD_LIST")
            )
            tvListOfKeywordLabelNew.setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue("YOUTUBE_SEARCH_KEYWORD_LIST_OF_MAIN_KEYWORDS")
            )
            tvListOfKeywordUserLabel.setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue("YOUTUBE_SEARCH_KEYWORD_LIST_OF_MAIN_KEYWORDS")
            )
            tvUserYourOwnListLabel.setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue("YOUTUBE_SEARCH_KEYWORD_USE_YOUR_OWN_KEYWORDS")
            )
            tvUserYourOwnListDescription.setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue("YOUTUBE_SEARCH_KEYWORD_YOU_WILL_USE_OUR_OWN_KEYWORD_LIST")
            )
            btnSave.setText(
                (Application.applicationContext() as Application).languageMap?.getLangValue("YOUTUBE_SEARCH_KEYWORD_BUTTON_SAVE")
            )
        }

        // A session language of "ar" forces right-to-left layout on the Kido keyword label and
        // list parent; any other value, or the "en" default, forces left-to-right.
        val s = SessionManager.getInstance(Application.applicationContext())?.language ?: "en"
        if (s.equals(
                "ar", ignoreCase = true
            )
        ) {
            binding.tvListOfKeywordLabelNew.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            binding.llKeywordsKidoListParent.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
        } else {
            binding.tvListOfKeywordLabelNew.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
            binding.llKeywordsKidoListParent.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        }
    }

    /**
     * Does nothing until both streams have arrived. Keywords come from the tag container of the
     * active mode. In Kido mode the stored userOldKeyWords are carried over, so the user's own
     * list survives a switch back later. Nothing is written, and no navigation happens, when
     * setRulesModel is null.
     */
    private fun onSaveButtonClick(view: View) {
        if (isSetRuleDataSynced && isLanguageSynced) {
            val updatedYoutubeSearchKeyword =
                SetRuleDataModel.Webmonitoring.YoutubeSearchKeyword(
                    keyWords = if (isKidoKeywordDefault) binding.tagContainerLayout.tags else binding.tagContainerUserLayout.tags,
                    userOldKeyWords = if (isKidoKeywordDefault) setRulesModel?.webmonitoring?.youtubeSearchKeyword?.userOldKeyWords
                        ?: emptyList() else binding.tagContainerUserLayout.tags,
                    IsRTL = selectedLanguage?.isRTL,
                    languageId = selectedLanguage?.id,
                    usingKedoKeywords = isKidoKeywordDefault
                )

            // The new keyword settings replace the old ones in the fragment's model object, which
            // is the object passed on to Firestore.
            setRulesModel?.webmonitoring?.youtubeSearchKeyword = updatedYoutubeSearchKeyword
            setRulesModel?.let { saveSetRuleModelDataOnFirestore(it) }
        }
    }

    // Back button click
    private fun onBackClick(view: View) {
        findNavController().popBackStack()
    }

    // Bottom sheet close button click
    fun onBottomSheetCloseClick(view: View) {
        bottomSheetDialog?.dismiss()
        cancelSelection()

    }

    // Bottom sheet cancel button click
    private fun onBottomSheetCancelClick(view: View) {
        bottomSheetDialog?.dismiss()
        cancelSelection()

    }

    // Bottom sheet save button click
    private fun onBottomSheetSaveClick(view: View) {
        bottomSheetDialog?.dismiss()
        saveSelection()
    }

    // Choose language button click for the user's own keyword list
    fun onChooseLanguageClick(view: View) {
        // Passes the filtered language list, so languages without keywords are never offered.
        languages?.let { languages ->
            showBottomSheetDialog(languages, isKidoList = false)
        }
    }

    // Choose language button click for the built-in keyword list
    private fun onUserLanguageClick(view: View) {
        languages?.let { languages ->
            showBottomSheetDialog(languages, isKidoList = true)
        }
    }

    companion object {
        /** The toolbar's back. */
        @JvmStatic
        fun onViewClicked(fragment: YoutubeSearchKeywordFragment, v: View) = fragment.onBackClick(v)

        /** Save in the add-keywords dialog: the typed keywords join the user's tags. */
        @JvmStatic
        fun onAddKeystrokeSaveClick(addKeystrokeDialogBinding: DialogAddKeystrokesBinding, fragment: YoutubeSearchKeywordFragment, addKeystrokeDialog: AlertDialog, v: View?) = fragment.run {
            // Input of two characters or fewer after trimming is ignored and the dialog stays
            // open. For example, "ab" does nothing, and "abc" is accepted.
            if (addKeystrokeDialogBinding.editTextAddKeystrokes.text.toString().trim().length > 2) {
                if (!addKeystrokeDialogBinding.editTextAddKeystrokes.text.toString().trim().isBlank()
                ) {
                    val keywords: ArrayList<String> = ArrayList()
                    if (addKeystrokeDialogBinding.editTextAddKeystrokes.text.toString().trim()
                            .isNotEmpty()
                    ) {
                        // The typed text is split by splitWithComma; each resulting piece becomes
                        // a separate keyword candidate.
                        val keys = addKeystrokeDialogBinding.editTextAddKeystrokes.text.toString()
                            .trim().splitWithComma()
                        keywords.addAll(keys.toCollection(ArrayList()))
                    }

                    // The typed keys, the container's current tags and prevKeywords are merged
                    // into a HashSet, so duplicates collapse and the resulting order is not kept.
                    // For example, typing "cat" with tags cat and dog gives two tags, cat and dog.
                    val uniqueKeywords: MutableSet<String> = HashSet()
                    binding.tagContainerUserLayout.tags?.let { keywords.addAll(it) }
                    keywords.addAll(prevKeywords)
                    for (keyword in keywords) {
                        uniqueKeywords.add(keyword)
                    }
                    prevKeywords = uniqueKeywords.toMutableList()
                    binding.tagContainerUserLayout.setTags(prevKeywords)
                    addKeystrokeDialog.dismiss()
                } else {
                    Utility.showToast(
                        requireContext(), ""
                    )
                }
            }
        }

        /** A tag list inside the scrolling screen keeps its own touches. */
        @JvmStatic
        fun onAppTagTouch(event: MotionEvent, view: View): Boolean {
            // Stops the parent from intercepting the rest of this gesture and returns false so the
            // tag view still handles the touch.
            view.parent?.requestDisallowInterceptTouchEvent(true)
            return false
        }

        @JvmStatic
        fun onUserTagTouch(event: MotionEvent, view: View): Boolean = onAppTagTouch(event, view)

        /** The language sheet's clear card passes the click to its Cancel text. */
        @JvmStatic
        fun onCancelLanguageClick(binding: BottomSheetSelectLanguageBinding, v: View?) = binding.tvCancel.performClick()
    }
}
