/*
 * Shows a full-height bottom sheet where the parent picks one of three web-history delete options,
 * then reports that choice to a listener. The option labels come from the app's language map.
 * WebsiteDeleteFilterAdapter shows them and calls onDeleteItemClick with the chosen code. The
 * close and delete buttons record in type how the sheet was left, and onDismiss passes deleteType
 * to the listener only after the delete button. The listener comes from the attaching context or
 * from setUpCallBackForFragments, and onDetach clears it.
 */
package com.elrilin.app.home.parent.webActivity

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.sync.LanguageTextBinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.databinding.LayoutBottomSheetWebActivityDeleteFilterBinding
import com.elrilin.app.home.kid.pickmeup.WebFilterBottomSheetClickListener
import com.elrilin.app.home.parent.webActivity.adapter.WebsiteDeleteFilterAdapter
import com.elrilin.app.home.parent.webActivity.model.WebsiteDeleteFilterModel
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class WebFilterDeleteBottomSheet : BottomSheetDialogFragment(), WebsiteDeleteFilterAdapter.DeleteFilterListClickListener {

    companion object {
        val TAG: String = "WebFilterDeleteBottomSheet"

        /**
         * These bundle keys must match the ones read in onViewCreated, because a missing key reads
         * back as 0.
         */
        fun getInstance(kId: Int, selectedChildDevice: Int) = WebFilterDeleteBottomSheet().apply {
            val bundle: Bundle = Bundle()
            bundle.putInt("kidId", kId)
            bundle.putInt("device_id", selectedChildDevice)
            this.arguments = bundle
        }
    }

    private lateinit var binding: LayoutBottomSheetWebActivityDeleteFilterBinding
    private var kidId = 0
    private var deviceId: Int = 0
    /**
     * How the sheet was left: 1 after the delete button, 2 after the close icon, 0 if neither was
     * pressed.
     */
    private var type: Int = 0
    /**
     * Selected option code, 1 to 3 as built in setAdapter, or 0 when nothing is chosen or the
     * sheet was closed.
     */
    private var deleteType: Int = 0
    private var callBack: WebFilterBottomSheetClickListener? = null
    private lateinit var deleteFilterAdapter : WebsiteDeleteFilterAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireActivity(), R.style.MyTransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutBottomSheetWebActivityDeleteFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // If the view's container is not a ViewGroup, the sheet keeps its default sizing.
        val bottomSheet : ViewGroup = this.requireView().parent as? ViewGroup ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val parentView : View = this.requireView().parent as View
        val behavior = BottomSheetBehavior.from(parentView)
        behavior.isHideable = true
        behavior.isDraggable = false
        // A peek height of the full screen height, the expanded state and disabled dragging
        // together keep the sheet fully open, so it cannot be dragged down.
        behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is set only when the host context implements the listener, so otherwise it
        // stays null unless setUpCallBackForFragments supplies one.
        if (context is WebFilterBottomSheetClickListener)
            callBack = context
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        kidId = arguments?.getInt("kidId", 0) ?: 0
        deviceId = arguments?.getInt("device_id", 0) ?: 0
        setListener()
        setText()
        setAdapter()
    }

    private fun setAdapter() {

        val deleteWebHistoryFromBrowser  = (Application.applicationContext() as Application).languageMap.getLangValue("WEB_ACTIVITY_DELETE_FROM_ACTIVITY_ONLY").trim()
        val deleteWebHistoryFromDevice  = (Application.applicationContext() as Application).languageMap.getLangValue("WEB_ACTIVITY_DELETE_FROM_CHILD_DEVICE").trim()
        val deleteWebHistoryFromBoth  = (Application.applicationContext() as Application).languageMap.getLangValue("WEB_ACTIVITY_DELETE_FROM_BOTH").trim()
        // Codes 1, 2 and 3 mean deleting from the activity list only, from the child device, or
        // from both, following the label keys.
        val list : ArrayList<WebsiteDeleteFilterModel> = ArrayList()
        list.add(WebsiteDeleteFilterModel(deleteWebHistoryFromBrowser, 1))
        list.add(WebsiteDeleteFilterModel(deleteWebHistoryFromDevice, 2))
        list.add(WebsiteDeleteFilterModel(deleteWebHistoryFromBoth, 3))
        deleteFilterAdapter = WebsiteDeleteFilterAdapter(requireActivity(),list,this)
        binding.recyclerView.layoutManager = LinearLayoutManager( requireActivity() )
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setItemViewCacheSize(20)
        binding.recyclerView.adapter = deleteFilterAdapter
    }

    override fun onDeleteItemClick(selected: Int?) {
        // A null selection is stored as 0.
        deleteType = selected ?: 0
    }

    private fun setListener() {
        // Closing resets the choice and sets type to 2, so onDismiss sends nothing.
        binding.imgClose.setOnClickListener {
            deleteType = 0;
            type = 2
            dismiss()
        }

        // Only this path sets type to 1, and if no option was picked, the listener receives 0.
        binding.btnDelete.setOnClickListener { type = 1; dismiss() }
    }

    private fun setText() {
        val map = (Application.applicationContext() as Application).languageMap
        if(map != null){
            LanguageTextBinder.bind(map, "WEB_ACTIVITY_DELETE", binding.btnDelete)
            LanguageTextBinder.bind(map, "WEB_ACTIVITY_DELETE_SELECTED", binding.txtDeleteSelected)
        }
    }



    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        try {
            // Any other way of dismissing leaves type other than 1 and sends no callback.
            // Exceptions thrown by the listener are caught and printed.
            if ( type == 1   )
                callBack?.onDeleteItemClick( deleteType )
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Lets a caller supply the listener directly when the attaching context is not the listener,
     * using the same type check as onAttach.
     */
    fun setUpCallBackForFragments(context: Context) {
        if (context is WebFilterBottomSheetClickListener)
            callBack = context
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the listener here stops the sheet from holding the host after it detaches.
        callBack = null

    }
}
