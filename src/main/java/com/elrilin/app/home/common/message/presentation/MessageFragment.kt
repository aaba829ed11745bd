/*
 * Shows the list of message conversations for either a parent or a child, with args.isParent
 * choosing the mode, the request type code, the text keys and the analytics screen. onViewCreated
 * runs initialized, which loads the kid list stored in the session, binds localized text and
 * requests the list while a shimmer loader is shown. observeLiveData then shows the rows through
 * setParentList or keeps the loader as an empty state. A local broadcast receiver reloads the list
 * on message or notification alerts; onStart registers it, and onStop and onDestroy unregister it.
 * Tapping a row opens the chat, but in parent mode only once the child's devices are ready.
 */
package com.elrilin.app.home.common.message.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import app.sync.LanguageTextBinder
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.MessageListResponseModel
import com.elrilin.app.apiclient.domain.model.common.ResultMessageList
import com.elrilin.app.apiclient.domain.model.parent.ResultKidList
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.databinding.FragmentMessageBinding
import com.elrilin.app.home.common.message.adapter.MessageAdapter
import com.elrilin.app.home.common.message.adapter.MessageListener
import com.elrilin.app.home.common.message.viewmodel.ParentMessageViewModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.EventLogger
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.TALogDebug
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The base class gets the FragmentMessageBinding inflate function, which supplies the binding used
 * throughout, and this class is itself the MessageListener handed to the adapter.
 */
@AndroidEntryPoint(BaseFragment::class)
class MessageFragment :
    Hilt_MessageFragment<FragmentMessageBinding>(FragmentMessageBinding::inflate), MessageListener {
    private val args: MessageFragmentArgs by navArgs()
    private val viewModel: ParentMessageViewModel by viewModels()
    private lateinit var adapter: MessageAdapter
    /**
     * Stays empty when the session holds no kid list, and then isDeviceAdded returns false for
     * every message.
     */
    private var kidList: ArrayList<ResultKidList> = arrayListOf()

    /**
     * Reloads the list when either alert action arrives, using the same 1 or 2 type code as the
     * first load; it calls requireContext, so it relies on being registered only while the
     * fragment is attached.
     */
    private var broadCastReciver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            TALogDebug("call", "broadcast")
            intent?.action?.let { action ->
                if (action == "BROADCAST_MESSAGE_ALERT" || action == "BROADCAST_NOTIFICATION_ALERT") {
                    if (AppUtils.isNetworkAvailable(requireContext())) {
                        viewModel.getMessageList(if (args.isParent) 1 else 2)
                    } else {
                        this@MessageFragment.noInternetToast()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun initialized() {
        // Parses only a non-empty stored string; the TypeToken tells Gson to build an ArrayList of
        // ResultKidList, not a list of untyped maps.
        if (!SessionManager.getInstance(requireContext())?.getKidList().isNullOrEmpty()) {
            kidList = Gson().fromJson(
                SessionManager.getInstance(requireContext())?.getKidList(),
                object : TypeToken<ArrayList<ResultKidList?>?>() {}.type
            )

        }
        setText()
        // The list views are hidden and the loader shimmers until a SUCCESS result swaps them;
        // offline, no request is made.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            binding.tvAllYourChat.visibility = View.GONE
            binding.rvKids.visibility = View.GONE
            binding.loader.root.visibility = View.VISIBLE
            binding.loader.shimmerViewContainer.startShimmer()
            // Parent mode asks for type 1 and child mode for type 2.
            viewModel.getMessageList(if (args.isParent) 1 else 2)
            if (args.isParent) {
                EventLogger
                    .getInstance()
                    .screenViewAnalytics(
                        "PARENT",
                        "MESSAGES (PARENT)",
                    )
            } else {
                EventLogger
                    .getInstance()
                    .screenViewAnalytics(
                        "CHILD",
                        "MESSAGES (CHILD)",
                    )
            }

        } else {
            noInternetToast()
        }
        // Observing after the request is fine, because LiveData hands its latest value to an
        // observer once it becomes active.
        observeLiveData()
        listener()
        // This registers the receiver early; onStart unregisters before registering again, so the
        // receiver is never added twice.
        val filter = IntentFilter()
        filter.addAction("BROADCAST_MESSAGE_ALERT")
        filter.addAction("BROADCAST_NOTIFICATION_ALERT")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(broadCastReciver, filter)
    }

    override fun setText() {
        // When no language map is loaded, nothing is bound and the layout's own text stays.
        val languageMap = (Application.applicationContext() as Application).getLanguageMap()
        languageMap?.let {
            LanguageTextBinder.bind(
                languageMap, if (args.isParent)
                    "PARENT_MESSAGE_TITLE"
                else
                    "CHILD_MESSAGE_TITLE",
                binding.toolbar.headerNameTxt
            )
            LanguageTextBinder.bind(
                languageMap, if (args.isParent)
                    "PARENT_MESSAGE_ALL_YOUR_CHAT"
                else
                    "CHILD_MESSAGE_ALL_YOUR_CHAT",
                binding.tvAllYourChat
            )
            // Only parent mode binds loader title and description keys here.
            LanguageTextBinder.bind(languageMap, if (args.isParent) "PARENT_MESSAGE_HERE_WILL_SHOW_MESSAGE" else "", binding.loader.tvTitle)
            LanguageTextBinder.bind(languageMap, if (args.isParent) "PARENT_MESSAGE_FIRST_ADD_YOUR_CHILD" else "", binding.loader.tvDesc)
        }
    }

    // True when the message's child is known and every one of its devices is registered with permissions set up.
    private fun isDeviceAdded(item: ResultMessageList): Boolean {
        // Example: a matching kid with two devices, both having a kidsDeviceId and
        // isPermissionSetup 1, gives true; if one id is null, false; a null or empty device list
        // makes takeIf yield null, so false; no matching kid also gives false.
        kidList.find { it.ID == item.childId }?.let { kid ->
            kid.kidsDevices?.takeIf { it.isNotEmpty() }?.all {
                it.kidsDeviceId != null && it.isPermissionSetup == 1
            }
                .let {
                    return it ?: false
                }
        } ?: return false
    }

    private fun observeLiveData() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.observeParentMessageListRequest().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    val list = (resource.data as MessageListResponseModel?)?.result as ArrayList<ResultMessageList>
                    // A non-empty list replaces the loader with the header and the rows.
                    if (list.size > 0) {
                        binding.tvAllYourChat.visibility = View.VISIBLE
                        binding.rvKids.visibility = View.VISIBLE
                        binding.loader.root.visibility = View.GONE
                        setParentList(list)
                        // Stores a flag, not a total: counts [0, 3] give 1, all zero gives 0. It
                        // is updated only when the list is non-empty.
                        SessionManager.getInstance(requireContext())
                            ?.setMessageCount(if (list.any { it.count > 0 }) 1 else 0)
                    } else {
                        // An empty result keeps the loader visible with its shimmer stopped, so it
                        // acts as the empty-state view.
                        binding.tvAllYourChat.visibility = View.GONE
                        binding.rvKids.visibility = View.GONE
                        binding.loader.root.visibility = View.VISIBLE
                        binding.loader.shimmerViewContainer.stopShimmer()
                    }
                }

                Resource.Status.ERROR -> {
                    // Errors only show a toast; the views keep whatever state they had.
                    CustomToast.makeText(context, "" + resource.message)
                }

                else -> {

                }
            }
        }
    }

    fun setParentList(rows: ArrayList<ResultMessageList>) {
        // Each result builds a new adapter and layout manager, replacing the previous rows
        // entirely.
        adapter = MessageAdapter(rows, this, args.isParent)
        binding.rvKids.layoutManager = LinearLayoutManager(context)
        binding.rvKids.adapter = adapter
    }

    private fun toCheckParentNavigation(rows: ArrayList<ResultMessageList>) {
    }

    override fun listener() {
        // RTL languages get the mirrored back arrow.
        val img = if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow
        binding.toolbar.headerPrefixImg.setImageResource(img)
        binding.toolbar.headerPrefixImg.setOnClickListener {
            // Back closes the whole host activity instead of popping the navigation stack.
            activity?.finish()
        }
    }


    override fun onMessageClick(position: Int, data: ResultMessageList) {
        if (args.isParent) {
            // In parent mode a chat opens only when isDeviceAdded holds; otherwise a toast puts
            // the child's name between two localized phrases.
            if (!isDeviceAdded(data)) {
                (Application.applicationContext() as Application).getLanguageMap()?.let {
                    CustomToast.makeText(
                        context,
                        "${it.getLangValue("CHAT_ERROR_CONNECT_DEVICE")} ${data.name} ${
                            it.getLangValue(
                                "CHAT_ERROR_CONNECT_DEVICE_FIRST"
                            )
                        }"
                    )
                }
            } else {
                // The chat screen gets the selected row serialized as JSON together with its
                // childId.
                findNavController().navigate(
                    MessageFragmentDirections.actionMessageToChat(
                        args.isParent,
                        false,
                        Gson().toJson(data),
                        data.childId,
                        ""
                    )
                )
            }
        } else {
            // Child mode opens the chat with no device check.
            findNavController().navigate(
                MessageFragmentDirections.actionMessageToChat(
                    args.isParent,
                    false,
                    Gson().toJson(data),
                    data.childId,
                    ""
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // LocalBroadcastManager ignores unregistering a receiver that onStop has already removed.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(broadCastReciver)
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction("BROADCAST_MESSAGE_ALERT")
        filter.addAction("BROADCAST_NOTIFICATION_ALERT")
        val manager = LocalBroadcastManager.getInstance(requireActivity())
        // Removing first keeps the registration made in initialized from being doubled when
        // onStart follows it.
        manager.unregisterReceiver(broadCastReciver)
        manager.registerReceiver(broadCastReciver, filter)
    }

    override fun onStop() {
        super.onStop()
        // While the fragment is stopped, alerts do not trigger reloads; onStart registers the
        // receiver again.
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(broadCastReciver)
    }

}
