/*
 * Shows one parent–kid chat conversation. History pages come from ParentMessageListViewModel, live
 * events travel over the application's Socket.IO connection, and photos are uploaded to S3 before
 * their file name is sent as a message. initialized parses the navigation JSON into userData,
 * builds the adapter, requests page 1 and starts observing results. onResume connects the socket;
 * the connect event triggers joinUser, which emits create-room, and a later room-id-response fills
 * roomId and reloads history. roomId, PAGE_NO, lastDate and messageList are shared by the API
 * observer and the socket listeners, which keep date separators and paging consistent. onPause,
 * onDetach and onDestroy remove every socket listener.
 */
package com.elrilin.app.home.common.message.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.ResultMessageList
import com.elrilin.app.apiclient.domain.model.kid.ChatData
import com.elrilin.app.apiclient.domain.model.kid.ResultChatHistory
import com.elrilin.app.apiclient.domain.model.parent.UpdatePushNotifyCount
import com.elrilin.app.apiclient.utils.ENUM_USER_ROLL
import com.elrilin.app.apiclient.utils.Resource
import com.elrilin.app.apiclient.utils.UserTypeFlow
import com.elrilin.app.databinding.FragmentChatBinding
import com.elrilin.app.home.common.message.adapter.ChatAdapter
import com.elrilin.app.home.common.message.viewmodel.ParentMessageListViewModel
import com.elrilin.app.home.kid.ChildHomeActivity
import com.elrilin.app.home.parent.ParentHomeActivity
import com.elrilin.app.home.parent.dashboard.presentation.fragment.SessionModuleProvider
import com.elrilin.app.home.parent.settings.SettingActivity
import com.elrilin.app.model_app.ChatModel
import com.elrilin.app.utils.AppUtils
import com.elrilin.app.utils.AppConstants
import com.elrilin.app.utils.CommonFunctions
import com.elrilin.app.utils.CustomToast
import com.elrilin.app.utils.SessionManager
import com.elrilin.app.utils.Utility
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue
import com.elrilin.app.utils.debug
import com.elrilin.app.utils.extractFilename
import com.elrilin.app.utils.loadKidListImageWithoutPlaceholder
import com.elrilin.app.utils.noInternetToast
import com.elrilin.app.utils.TALogDebug
import i18n.LangPlugins
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.io.File
import java.io.IOException
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import com.elrilin.app.basecomponent.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ChatFragment on top of BaseFragment, so the view binding is inflated through
 * FragmentChatBinding::inflate and the viewModels() delegate can receive injected dependencies.
 */
@AndroidEntryPoint(BaseFragment::class)
class ChatFragment : Hilt_ChatFragment<FragmentChatBinding>(FragmentChatBinding::inflate) {
    /**
     * Created in setMessageHistoryList during initialized. Any earlier use throws
     * UninitializedPropertyAccessException, which scrollToBottom swallows.
     */
    private lateinit var adapter: ChatAdapter

    /**
     * Filled by initAWS from the access and secret key values held in SessionManager.
     */
    lateinit var credentials: BasicAWSCredentials

    /**
     * Built in initAWS together with transferUtility. getUrlFromAwsTemp relies on it and runs only
     * after an upload has completed, so initAWS has run by then.
     */
    lateinit var s3Client: AmazonS3Client

    /**
     * Role from SessionManager. Role 4 is folded into 2 in both initialized and onResume, so every
     * later check compares only against 2.
     */
    var mRollId: Int = 0

    /**
     * Built lazily on the first upload. uploadFileTemp checks isInitialized before using it.
     */
    lateinit var transferUtility: TransferUtility

    /**
     * Assigned from the Application's shared socket in initSocketFunction, which runs from
     * onResume and from readMessageFromPush.
     */
    private lateinit var mSocket: Socket
    /**
     * 0 means the room is not known yet. It is filled from userData.roomId, from room-id-response
     * (first value only), or from chat-list-response.
     */
    private var roomId = 0
    private lateinit var userData: ResultMessageList
    /**
     * Set once joinUser has built its payload. The history observer uses it to emit create-room
     * when the first page comes back empty and no join has happened.
     */
    private var isUserJoined = false
    /**
     * 1 for typed text and 2 for an uploaded image. onSendMessage copies it into the
     * date-separator row it creates.
     */
    private var messageType = 1
    private val args: ChatFragmentArgs by navArgs()
    private val viewModel: ParentMessageListViewModel by viewModels()
    private var isParent = false
    /**
     * Computed by toCheckTypeC. attemptSend reads it to choose between the limited-access alert
     * and the expired-subscription toast.
     */
    private var hasLimitedAccessForTestC = false
    /**
     * Computed by toCheckTypeF. When true, attemptSend lets messages through even without a
     * subscription.
     */
    private var isModeFAdsAccessEnabled = false
    private var limitedAccessAlertText: String? = ""

    /**
     * Holds every row appended from history, including the date-separator rows updateChatData
     * inserts, plus each echoed sent message. It feeds the unread-count update and the
     * duplicate-page check.
     */
    private var messageList: ArrayList<ResultChatHistory> = ArrayList()
    /**
     * Next history page to request. It starts at 1, advances only after a non-empty page, and
     * readMessageFromPush resets it to 1.
     */
    private var PAGE_NO = 1
    /**
     * Date key of the last row appended, as produced by CommonFunctions.convertDateForChat. While
     * it is empty, the first incoming row always gets a separator.
     */
    private var lastDate: String = ""

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is started. Only a RESULT_OK result carrying a content Uri continues to
     * picSelectedFromGallery.
     */
    private val resultGalleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null && data.data != null) {
                picSelectedFromGallery(data)
            }
        }
    }


    /**
     * initialized must run before listener: listener's handlers use userData, the adapter and
     * mRollId, which initialized sets up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialized()
        listener()
    }

    override fun initialized() {
        // messageData is the JSON form of ResultMessageList passed through the navigation
        // arguments. Gson throws here if it is malformed.
        userData = Gson().fromJson(args.messageData, ResultMessageList::class.java)

        val sessionManager = SessionManager.getInstance(Application.applicationContext())
        // toCheckTypeF runs first so isModeFAdsAccessEnabled is set before any send can happen.
        sessionManager?.also {
            toCheckTypeF(it)
        }

        // The !! throws if SessionManager has no instance.
        mRollId = sessionManager?.rollID!!

        if (mRollId == 4) {
            mRollId = 2
        }
        // isParent is first taken from the nav args. When an arguments bundle exists, it is read
        // again from the "isParent" key, defaulting to false.
        isParent = args.isParent
        if (arguments != null) {
            isParent = requireArguments().getBoolean("isParent", false)
        }
        if (isParent) {
            var name: String = if (args.isFromPush) args.kidNamePush else userData.name
            val image = if (args.isFromPush) args.profilePicPush else userData.image
            if (name.isEmpty() || name.equals("null", ignoreCase = true)) {
                name = SessionManager.getInstance(requireActivity())?.parentName ?: ""
            }
            binding.tvTitle.text = name
            binding.ivKidImage.setImageResource(R.drawable.ic_kid_female)
        } else {
            val nameList = userData.name.split(" ")
            val name = if (nameList.isNotEmpty()) nameList[0] else ""
            val image = userData.image

            binding.tvTitle.text = name
        }
        val image: String?
        val user = SessionManager.getInstance(requireActivity())
        // On the kid side, the title shows the name from the push arguments or from userData, with
        // a generic image. A blank name, or the literal text "null", falls back to the stored
        // parent name. Either branch resets isParent from the session.
        if (user != null && !user.isParent) {
            isParent = false
            var name: String = if (args.isFromPush) args.kidNamePush else userData.name
            image = if (args.isFromPush) args.profilePicPush else userData.image
            if (name.isEmpty() || name.equals("null", ignoreCase = true)) {
                name = SessionManager.getInstance(requireActivity())?.parentName ?: ""
            }
            binding.tvTitle.text = name
            binding.ivKidImage.setImageResource(R.drawable.ic_kid_female)
        } else {
            isParent = true
            // Only the first word of the name is shown; split always returns at least one element,
            // so index 0 exists. Example: "Anna Lee" shows as "Anna".
            val nameList = userData.name.split(" ")
            val name = if (nameList.isNotEmpty()) nameList[0] else ""
            image = userData.image

            binding.tvTitle.text = name
            // The thumbnail path is the image name prefixed with "thumbnail/", for example
            // "thumbnail/a.jpg". It is passed alongside the plain image name, gender and display
            // name.
            val concatImage = "thumbnail/$image"
            binding.ivKidImage.loadKidListImageWithoutPlaceholder(
                image, userData.gender,
                3, concatImage, name
            )
        }

        // The adapter must exist before the first history response reaches updateChatData. It
        // receives the user id, the counterpart image and the gender.
        SessionManager.getInstance(requireContext())?.also {
            setMessageHistoryList(
                ChatData(
                    it.userId,
                    image,
                    userData.gender
                )
            )
        }
        // Get History From API
        loadAppListFromApi(PAGE_NO)

        // Reaching the end of the list requests PAGE_NO. The observer advances PAGE_NO only after
        // a non-empty page.
        initEndlessRecyclerOnScrollListener()

        //region OBSERVE DATA FROM API
        observeLiveData()
        //endregion
        setText()
        // Runs after setText so the limited-access text is already loaded if attemptSend needs it.
        sessionManager?.also {
            toCheckTypeC(it)
        }
    }

    override fun listener() {
        // The back arrow is mirrored for right-to-left languages.
        binding.ivBack.setImageResource(if (CommonFunctions.getLanguageIsRtl(requireActivity())) R.drawable.ic_back_arrow_rtl else R.drawable.ic_back_arrow)

        binding.ivBack.setOnClickListener { onBackClick(this, it) }

        // The send icon is a compound drawable inside the message field, not a separate button, so
        // taps are hit-tested by position.
        binding.etMessage.setOnTouchListener { view: View, motionEvent: MotionEvent ->
            val DRAWABLE_END = 2
            // Only a finger lift on the icon sends. Any other touch returns false, so the EditText
            // still handles focus and cursor placement.
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                val drawableWidth =
                    binding.etMessage.compoundDrawablesRelative[DRAWABLE_END]?.bounds?.width() ?: 0
                // the send icon sits at the end of the field, which is the left side in RTL
                val isTouchOnSendIcon =
                    if (ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        motionEvent.x <= view.paddingStart + drawableWidth
                    } else {
                        // Example for left-to-right: width 1000, paddingEnd 20 and a 48-wide icon
                        // means any x of 932 or more counts as a tap on send.
                        motionEvent.x >= view.width - view.paddingEnd - drawableWidth
                    }
                if (isTouchOnSendIcon) {
                    // messageType is set before sending so the echoed add-message-response builds
                    // its separator with type 1.
                    messageType = 1
                    attemptSend(1, "")
                    return@setOnTouchListener true
                }
            }


            return@setOnTouchListener false

        }

        binding.ivCamera.setOnClickListener {
            openCamera()
        }

        binding.ivGallery.setOnClickListener { onGalleryClick(this, it) }
    }

    /**
     * Appends a batch, inserting a separator row whenever the calendar day changes. Example: rows
     * dated D1, D1, D2 with lastDate empty become sep(D1), m1, m2, sep(D2), m3. lastDate carries
     * over between batches, so a day that continues from the previous batch gets no second
     * separator.
     */
    private fun updateChatData(messages: ArrayList<ResultChatHistory>) {
        val historyList = ArrayList<ResultChatHistory>()
        for (resultChatHistory in messages) {

            // A row without dateCreated is dated with the current chat date and time.
            if (lastDate != "" && lastDate == CommonFunctions.convertDateForChat(
                    resultChatHistory.dateCreated ?: Utility.getCurrentChatDateAndTime() ?: ""
                )
            ) {

            } else {
                // The separator row carries only the formatted date; its other fields are -1 or
                // empty.
                val chatMessageList = ResultChatHistory(
                    2,
                    -1,
                    "",
                    "",
                    -1,
                    -1,
                    -1,
                    -1,
                    CommonFunctions.getChatFormattedDate(
                        resultChatHistory.dateCreated ?: Utility.getCurrentChatDateAndTime()
                    ).toString()
                )
                historyList.add(chatMessageList)
                lastDate = CommonFunctions.convertDateForChat(
                    resultChatHistory.dateCreated ?: Utility.getCurrentChatDateAndTime() ?: ""
                )
            }
            historyList.add(resultChatHistory)
        }
        // messageList receives the separators too, while the adapter is given only this batch.
        messageList.addAll(historyList)
        adapter.updateList(historyList)
    }

    /**
     * Sends a chat message over the socket. Without a subscription and without TEST_F access it
     * shows the limited-access alert (TEST_C) or the expired toast and stops. Nothing is sent
     * while the socket is disconnected. Empty typed text only refocuses the field. The sent
     * message appears only when add-message-response echoes it back.
     */
    private fun attemptSend(type: Int, message: String) {
        val sessionManager = SessionManager.getInstance(Application.applicationContext())
        if (sessionManager != null && sessionManager.isSubscriptionAvailable() == 0 && !isModeFAdsAccessEnabled) {
            if (hasLimitedAccessForTestC) {
                showLimitedAccessAlert()
            } else {
                val lang = (Application.applicationContext() as Application).languageMap
                val expiredText = lang?.getLangValue("SUBSCRIPTION_YOUR_SUBSCRIPTION_IS_EXPIRED")?.trim()
                CustomToast.makeText(Application.applicationContext(), expiredText)
            }
            return
        }
        if (!mSocket.connected()) return

        // The text is read before the field is cleared below, so it survives into the payload.
        val etMessageText = SessionModuleProvider.trimmedText(binding.etMessage)

        if (type == 1 && TextUtils.isEmpty(etMessageText)) {
            binding.etMessage.requestFocus()
            return
        }
        // The field is cleared for both types, so sending a photo also wipes any draft text.
        binding.etMessage.setText("")

        val jsonObject = JSONObject()
        try {
            jsonObject.put("userId", getUserId())
            // userType is 1 for role 2 and 2 for every other role. joinUser and
            // readMessageFromPush use the same mapping.
            if (mRollId != 2) {
                jsonObject.put("userType", 2)
            } else {
                jsonObject.put("userType", 1)
            }
            // A room id carried in userData takes precedence; otherwise the one learned over the
            // socket is used.
            if (userData.roomId == 0) {
                jsonObject.put("roomId", roomId)
            } else {

                jsonObject.put("roomId", userData.roomId)
            }
            // For type 2 the payload is the uploaded file name, not the field text.
            val msg = if (type == 2) message else etMessageText
            jsonObject.put("message", msg)
            jsonObject.put("type", type)
            mSocket.emit("add-message", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    //region AWS INIT
    private fun initAWS() {
        // Both keys are read from SessionManager. TransferUtility uses the application context and
        // the AWSMobileClient configuration.
        credentials = BasicAWSCredentials(
            SessionManager.getInstance(requireContext())?.awsAccessKey,
            SessionManager.getInstance(requireContext())?.awsSecretKey
        )

        s3Client = AmazonS3Client(credentials)

        transferUtility =
            TransferUtility.builder().context(requireContext().applicationContext)
                .awsConfiguration(AWSMobileClient.getInstance().configuration)
                .s3Client(s3Client)
                .build()
    }
    //endregion

    @SuppressLint("NotifyDataSetChanged")
    private fun initEndlessRecyclerOnScrollListener() {
        CommonFunctions.addOnScrolledToEnd(binding.rvChat) {
            loadAppListFromApi(PAGE_NO)
        }
    }

    /**
     * Registers every handler on the shared socket, then connects. It runs on each onResume, and
     * onPause removes the same listener instances, so handlers are not stacked across resumes. Any
     * failure is printed, which can leave mSocket unassigned.
     */
    private fun initSocketFunction() {
        try {
            val app: Application = activity?.application as Application
            mSocket = app.socket
            mSocket.on(Socket.EVENT_CONNECT, onConnect)
            mSocket.on(Socket.EVENT_DISCONNECT, onDisconnect)
            mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
            mSocket.on("chat-list-response", onNewMessage)
            mSocket.on("add-message-response", onSendMessage)
            mSocket.on("create-room", onUserJoined)
            mSocket.on("room-id-response", onRoomIdJoined)
            mSocket.on("read_message_from_push", readMessageFromPush)
            // A completed connection fires EVENT_CONNECT, which reaches joinUser through
            // onConnect.
            mSocket.connect()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks the server to open or join the room for this pair. For role 2, kidId is the push kid id
     * when the chat was opened from a push with a non-zero id, otherwise userData.childId. Other
     * roles send their own user id. message-read goes out before create-room.
     */
    private fun joinUser() {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userId", getUserId())
            if (mRollId == 2) {
                jsonObject.put(
                    "kidId",
                    if (args.isFromPush && args.kidIdPush != 0)
                        args.kidIdPush
                    else userData.childId
                )
            } else {
                jsonObject.put("kidId", getUserId())
            }

            jsonObject.put("userType", if (mRollId == 2) 1 else 2)
            jsonObject.put("parentId", userData.parentId)
            updateIsReadStatus()

            isUserJoined = true
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The emit has its own try, so a JSON failure above still emits whatever fields were
        // already put.
        try {
            mSocket.emit("create-room", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ensures the socket is set up, then emits read_message_from_push with the current roomId. At
     * the first onResume that id can still be 0. The listener registered under the same event name
     * reloads history from page 1.
     */
    private fun readMessageFromPush() {
        if (!::mSocket.isInitialized) {
            initSocketFunction()
        }
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userId", getUserId())
            if (mRollId == 2) {
                jsonObject.put(
                    "kidId",
                    if (args.isFromPush && args.kidIdPush != 0)
                        args.kidIdPush
                    else userData.childId
                )
            } else {
                jsonObject.put("kidId", getUserId())
            }

            jsonObject.put("userType", if (mRollId == 2) 1 else 2)
            jsonObject.put("roomId", roomId)
            mSocket.emit("read_message_from_push", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Handler for the create-room event; it performs no work.
     */
    private val onUserJoined = Emitter.Listener {
        requireActivity().runOnUiThread {
        }
    }

    /**
     * Accepts only the first room id; once roomId is non-zero, later responses are ignored. It
     * then requests history for the current PAGE_NO with the new id.
     */
    private val onRoomIdJoined = Emitter.Listener { args ->
        requireActivity().runOnUiThread {
            try {
                Log.e("ROOM ID RESPONS", "RESPONSE123-->" + Gson().toJson(args))

                if (args.isNotEmpty() && roomId == 0) {
                    val data = args[0] as JSONObject
                    roomId = data.optInt("roomId")
                    loadAppListFromApi(PAGE_NO)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Clears messageList and restarts paging, so the next response is treated as page 1 again.
     */
    private val readMessageFromPush = Emitter.Listener { args ->
        requireActivity().runOnUiThread {
            messageList.clear()
            PAGE_NO = 1
            loadAppListFromApi(PAGE_NO)
        }
    }


    /**
     * Handles the server's echo of a message this user sent. It applies the same day-separator
     * rule as updateChatData, but the separator carries messageType. The local list shadows the
     * field, so only the message itself, not the separator, goes into this.messageList. It then
     * scrolls and emits message-read.
     */
    private val onSendMessage = Emitter.Listener { args ->
        requireActivity().runOnUiThread {
            try {
                if (args.isNotEmpty()) {
                    val data = args[0] as JSONObject
                    val resultChatHistory =
                        Gson().fromJson(data.toString(), ResultChatHistory::class.java)
                    val messageList: ArrayList<ResultChatHistory> = ArrayList()

                    if (lastDate != "" && lastDate == CommonFunctions.convertDateForChat(
                            resultChatHistory.dateCreated ?: Utility.getCurrentChatDateAndTime()
                            ?: ""
                        )
                    ) {

                    } else {
                        val chatMessageList = ResultChatHistory(
                            2,
                            messageType,
                            "",
                            "",
                            -1,
                            -1,
                            -1,
                            -1,
                            CommonFunctions.getChatFormattedDate(
                                resultChatHistory.dateCreated ?: Utility.getCurrentChatDateAndTime()
                            ).toString()
                        )
                        messageList.add(chatMessageList)
                        lastDate = CommonFunctions.convertDateForChat(
                            resultChatHistory.dateCreated ?: Utility.getCurrentChatDateAndTime()
                            ?: ""
                        )
                    }
                    messageList.add(resultChatHistory)
                    this.messageList.add(resultChatHistory)
                    adapter.updateList(messageList)
                    scrollToBottom()
                }
                updateIsReadStatus()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Scrolling is posted to the UI thread, while the parsing below runs on the socket's callback
     * thread.
     */
    private val onNewMessage = Emitter.Listener { args ->
        requireActivity().runOnUiThread { onNewMessageScroll(this) }
        try {
            // Only roles other than 2, while roomId is still 0, search the chat list for a room.
            if (mRollId != 2) {
                Log.e("ROOM ID RESPONSE", "RESPONSE123-->" + Gson().toJson(args))

                if (args.isNotEmpty()) {
                    if (roomId == 0) {
                        // Gson serializes each JSONObject through its internal nameValuePairs map,
                        // which is the shape ChatModel mirrors. If several chats share the
                        // parentId, the last match wins.
                        val chatModelList: List<ChatModel> = Gson().fromJson(
                            Gson().toJson(args).toString(),
                            object : TypeToken<List<ChatModel>>() {}.type
                        )
                        val chatList: MutableList<Any> = ArrayList()
                        for (item in chatModelList) {
                            for (chat in item.nameValuePairs.chatList.values) {
                                if (chat.nameValuePairs.parentId == userData.parentId) {
                                    roomId = chat.nameValuePairs.roomId

                                }
                            }
                        }

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        try {

            // message-read is emitted after every chat-list-response, even when no room was found.
            updateIsReadStatus()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Removes the same listener instances that initSocketFunction registered, then disconnects the
     * shared socket. An exception while removing listeners returns before the disconnect.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mSocket.off(Socket.EVENT_CONNECT, onConnect)
            mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect)
            mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
            mSocket.off("chat-list-response", onNewMessage)
            mSocket.off("add-message-response", onSendMessage)
            mSocket.off("create-room", onUserJoined)
            mSocket.off("room-id-response", onRoomIdJoined)
            mSocket.off("read_message_from_push", readMessageFromPush)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            if (::mSocket.isInitialized) {
                mSocket.disconnect()
            }
        } catch (err: Exception) {
        }
    }

    /**
     * Same teardown as onDestroy: listeners off, then disconnect.
     */
    override fun onDetach() {
        super.onDetach()
        try {
            mSocket.off(Socket.EVENT_CONNECT, onConnect)
            mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect)
            mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
            mSocket.off("chat-list-response", onNewMessage)
            mSocket.off("add-message-response", onSendMessage)
            mSocket.off("create-room", onUserJoined)
            mSocket.off("room-id-response", onRoomIdJoined)
            mSocket.off("read_message_from_push", readMessageFromPush)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        try {
            if (::mSocket.isInitialized) {
                mSocket.disconnect()
            }
        } catch (err: Exception) {
        }
    }

    /**
     * Only removes listeners. The connection stays open, and onResume registers the handlers again
     * and reconnects.
     */
    override fun onPause() {
        super.onPause()
        try {
            mSocket.off(Socket.EVENT_CONNECT, onConnect)
            mSocket.off(Socket.EVENT_DISCONNECT, onDisconnect)
            mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
            mSocket.off("chat-list-response", onNewMessage)
            mSocket.off("add-message-response", onSendMessage)
            mSocket.off("create-room", onUserJoined)
            mSocket.off("room-id-response", onRoomIdJoined)
            mSocket.off("read_message_from_push", readMessageFromPush)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every connect or reconnect while resumed emits create-room again through joinUser.
     */
    private val onConnect = Emitter.Listener {
        requireActivity().runOnUiThread {
            joinUser()
        }
    }

    private val onDisconnect = Emitter.Listener {
        requireActivity().runOnUiThread {
        }
    }


    private val onConnectError = Emitter.Listener {
        requireActivity().runOnUiThread {
        }
    }


    /**
     * Re-reads the role in case the session changed while paused, then reconnects and emits
     * read_message_from_push.
     */
    override fun onResume() {
        super.onResume()
        mRollId = SessionManager.getInstance(Application.applicationContext())?.rollID!!

        if (mRollId == 4) {
            mRollId = 2
        }
        initSocketFunction()
        readMessageFromPush()
    }


    /**
     * The hint depends on isParent, so this must run after initialized has settled isParent.
     */
    override fun setText() {
        (Application.applicationContext() as Application).languageMap?.also { langMap ->
            limitedAccessAlertText = LangPlugins.getLocalizedValue(langMap, "SETRULE_LIMITED_ACCESS_ALERT")
            val hintKey = if (isParent) "PARENT_MESSAGE_HINT" else "CHILD_MESSAGE_HINT"
            binding.etMessage.hint = LangPlugins.getLocalizedValue(langMap, hintKey)
        }
    }

    /**
     * The three OR terms reduce to: no subscription and either the current or the registered user
     * type is TEST_F. Example: subscription 0, current type something else, registered type TEST_F
     * gives true.
     */
    private fun toCheckTypeF(sessionManager: SessionManager) {
        val userType = sessionManager.getCurrentUserType()
        val registerUserType: Int? = sessionManager.registerUserType
        val isSubscriptionAvailable = sessionManager.isSubscriptionAvailable()
        isModeFAdsAccessEnabled = (isSubscriptionAvailable == 0 &&
                userType == UserTypeFlow.TEST_F.value &&
                registerUserType == UserTypeFlow.TEST_F.value) || (registerUserType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable == 0) || (userType == UserTypeFlow.TEST_F.value && isSubscriptionAvailable == 0)
        TALogDebug("isModeFAdsAccessEnabled", isModeFAdsAccessEnabled.toString())
    }

    /**
     * Same reduction as toCheckTypeF, for TEST_C. Example: subscription 1 always gives false.
     */
    private fun toCheckTypeC(sessionManager: SessionManager) {
        val userType = sessionManager.getCurrentUserType()
        val registerUserType: Int? = sessionManager.registerUserType
        val isSubscriptionAvailable = sessionManager.isSubscriptionAvailable()
        hasLimitedAccessForTestC = (isSubscriptionAvailable == 0 &&
                userType == UserTypeFlow.TEST_C.value &&
                registerUserType == UserTypeFlow.TEST_C.value) || (registerUserType == UserTypeFlow.TEST_C.value && isSubscriptionAvailable == 0) || (userType == UserTypeFlow.TEST_C.value && isSubscriptionAvailable == 0)
    }

    /**
     * The toast shows first; the settings screen opens one second later. lifecycleScope cancels
     * the delay if the fragment is destroyed before it ends.
     */
    private fun showLimitedAccessAlert() {
        CustomToast.makeText(requireContext(), limitedAccessAlertText.toString())
        lifecycleScope.launch {
            delay(1000)
            startSettingActivity(SettingActivity::class.java, 2)
        }
    }

    private fun startSettingActivity(clazz: Class<*>, slideType: Int) {
        val intent = Intent(requireContext(), clazz).apply {
            putExtra("slideType", slideType)
        }
        startActivity(intent)
    }

    //region CALL API
    private fun loadAppListFromApi(page: Int) {
        if (userData.roomId != 0) {
            roomId = userData.roomId
        }
        if (AppUtils.isNetworkAvailable(requireContext())) {
            viewModel.getChatHistoryList(roomId, page, 500, mRollId != 2)
        } else {
            noInternetToast()
        }
    }
    //endregion

    //region OBSERVE DATA FROM API
    @SuppressLint("NotifyDataSetChanged")
    private fun observeLiveData() {
        // Page 1 is appended, all known ids are marked read, and PAGE_NO advances only if rows
        // came back. Later pages are skipped when messageList already holds all of them; otherwise
        // they are appended and PAGE_NO advances. Any non-empty later page also re-emits
        // create-room.
        viewModel.observeChatHistoryRequest().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    try {
                        // A null result makes this cast throw; the empty catch below then drops
                        // the response without showing anything.
                        val categoryList = it.data?.result as ArrayList<ResultChatHistory>

                        if (PAGE_NO == 1) {
                            // first page
                            updateChatData(categoryList)
                            updateUnReadCount(messageList)
                            if (categoryList.isNotEmpty()) PAGE_NO++
                        } else {
                            if (it.data.result.isNotEmpty()) {
                                if (!messageList.containsAll(categoryList)) {
                                    updateChatData(categoryList)
                                    PAGE_NO++
                                }
                                // emits create-room
                                joinUser()
                            }
                        }
                        // An empty response before any join still opens the room, so a brand-new
                        // chat can be created.
                        if (!isUserJoined && it.data.result.isEmpty()) {
                            joinUser()
                        }
                        scrollToBottom()
                    } catch (e: Exception) {

                    }
                }
                Resource.Status.ERROR -> {
                    CustomToast.makeText(Application.applicationContext(), "" + it.message)
                }
                else -> {
                }
            }
        }
        // Only failures of the unread-count update are shown to the user.
        viewModel.observeupdateUnreadCount().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                }
                Resource.Status.ERROR -> {
                    CustomToast.makeText(Application.applicationContext(), "" + it.message)
                }
                else -> {
                }
            }
        }
    }
    //endregion

    //region SET ADAPTER FUNCTION
    private fun setMessageHistoryList(chatData: ChatData) {
        // stackFromEnd keeps short conversations anchored to the bottom, as in a chat.
        adapter = ChatAdapter(
            requireContext(),
            chatData
        )
        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.reverseLayout = false
        mLayoutManager.stackFromEnd = true

        binding.rvChat.layoutManager = mLayoutManager
        binding.rvChat.adapter = adapter
        scrollToBottom()
        // Sends the ids currently in messageList.
        updateUnReadCount(messageList)
    }
    //endregion
    private fun updateUnReadCount(messageList: ArrayList<ResultChatHistory>) {
        val messageIdList = ArrayList<Int>()
        for (message in messageList) {
            messageIdList.add(message.messageId)
        }

        if (CommonFunctions.isNetworkAvailable(requireContext())) {
            if (SessionManager.getInstance(Application.applicationContext())?.userRoll
                == ENUM_USER_ROLL.PARENT.toString()
            ) {
                viewModel.updatePushNotifyCount(UpdatePushNotifyCount(messageIdList, 1, 0))
            } else if (SessionManager.getInstance(Application.applicationContext())?.userRoll
                == ENUM_USER_ROLL.KID.toString()
            ) {
                viewModel.updateKidPushNotifyCount(UpdatePushNotifyCount(messageIdList, 1, 1))
            }
        } else {
            noInternetToast()
        }
    }


    private fun scrollToBottom() {
        try {
            // An empty adapter gives position -1. This and a not-yet-created adapter both end in
            // the empty catch.
            binding.rvChat.smoothScrollToPosition((adapter.itemCount - 1))
        } catch (ex: Exception) {
        }
    }

    /**
     * isParentRead is 1 for role 2 and 0 for any other role. The current roomId is sent even while
     * it is still 0.
     */
    private fun updateIsReadStatus() {
        var isRead: Int
        if (mRollId == 2) isRead = 1
        else isRead = 0

        val obj = JSONObject()
        obj.put("roomId", roomId)
        obj.put("isParentRead", isRead)
        mSocket.emit("message-read", obj)

        TALogDebug("roomId_", Gson().toJson(obj))
    }

    //region ASK PERMISSION FOR CAMERA/GALLERY
    private val requestCameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty()) {
                val permissionsGranted = permissions.entries.all {
                    return@all it.value
                }
                if (!permissionsGranted) {
                    return@registerForActivityResult
                }
                goToTakePicture()
                // All permissions are granted
            } else {
                goToTakePicture()
            }
        }

    /**
     * Android 13 and later needs CAMERA plus READ_MEDIA_IMAGES; older versions need CAMERA plus
     * read and write external storage. If any one is missing, the whole set is requested together.
     */
    private fun openCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED
            ) {
                requestCameraPermission.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                )
            } else {
                goToTakePicture()
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                requestCameraPermission.launch(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            } else {
                goToTakePicture()
            }
        }
    }

    private fun goToTakePicture() {
        // With no output Uri supplied, ACTION_IMAGE_CAPTURE returns only a small thumbnail bitmap
        // in the "data" extra.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            resultCameraLauncher.launch(intent)
        } catch (er: Exception) {
            debug("ex: ${er.printStackTrace()}")
        }
    }

    /**
     * Same rule as the camera launcher: an empty map proceeds, and any denial stops.
     */
    private val requestGalleryPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty()) {
                val permissionsGranted = permissions.entries.all {
                    return@all it.value
                }
                if (!permissionsGranted) {
                    return@registerForActivityResult
                }
                goToGalleryPick()
                // All permissions are granted
            } else {
                goToGalleryPick()
            }
        }

    private val resultCameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val imageBitmap = result.data?.extras?.get("data") as Bitmap
            picSelectedFromCamera(imageBitmap)
        }
    }

    /**
     * Picks from the internal images collection, limited to image MIME types.
     */
    private fun goToGalleryPick() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        ).setType("image/*")
        try {
            resultGalleryLauncher.launch(intent)
        } catch (er: Exception) {
            debug("ex: ${er.printStackTrace()}")
        }
    }

    /**
     * The bitmap is written to a file by Utility and uploaded. Any failure is printed and nothing
     * is sent.
     */
    private fun picSelectedFromCamera(bitmap: Bitmap) {
        try {
            val chatFile = Utility.getChatFileFromBitmap(bitmap)!!

            uploadFileTemp(chatFile)

        } catch (er: Throwable) {
            er.printStackTrace()
        }
    }

    /**
     * Gallery images are decoded into a bitmap first, then take the same path as camera photos.
     */
    private fun picSelectedFromGallery(data: Intent?) {
        if (data != null) {
            try {
                val bitmap: Bitmap
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, data.data)
                    picSelectedFromCamera(bitmap)

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (er: Throwable) {
                er.printStackTrace()
            }
        }
    }
    //endregion

    //region AWS S3
    private fun uploadFileTemp(file: File) {
        if (!::transferUtility.isInitialized) {
            initAWS()
        }

        // The S3 key is the chat media prefix plus the file name. Only the COMPLETED state
        // continues to sending; errors are only logged.
        transferUtility.upload(
            Utility.AWS_MEDIA_PATH_CHAT() +
                    file.name, file
        ).setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (TransferState.COMPLETED == state) {
                    val path = file.name
                    getUrlFromAwsTemp(path)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

            }

            override fun onError(id: Int, ex: Exception?) {
                debug(" ${ex?.message}")
            }
        })
    }

    /**
     * Rebuilds the resource URL for the same key and sends its file-name part as a type-2 message.
     * messageType is set first so the echo's separator row carries 2.
     */
    private fun getUrlFromAwsTemp(filePath: String) {
        val url = s3Client.getResourceUrl(AppConstants.AWS_BUCKET_NAME,
            Utility.AWS_MEDIA_PATH_CHAT() +
                    filePath
        )

        messageType = 2
        val path = extractFilename(url!!)
        attemptSend(2, path)
    }

    private fun getUserId(): Int {
        // The !! throws if SessionManager has no instance.
        return SessionManager.getInstance(Application.applicationContext())!!.userId
    }
//endregion

    companion object {
        /** The back arrow: from a push it opens the home screen of the user's role. */
        @JvmStatic
        fun onBackClick(fragment: ChatFragment, v: View?) = fragment.run {
            // For role 2, the back arrow from a push opens ParentHomeActivity; for any other role,
            // ChildHomeActivity.
            if (args.isFromPush) {
                startActivity(
                    Intent(
                        context,
                        if (mRollId == 2) ParentHomeActivity::class.java else ChildHomeActivity::class.java,
                    )
                )
                // finishAffinity also closes the activities below in the task, so pressing back on
                // the home screen does not return to this chat.
                activity?.finishAffinity()
            } else {
                // When not opened from a push, back returns to the previous destination in the
                // navigation graph.
                findNavController().navigateUp()
            }
        }

        /** The camera icon: a photo to send, after the camera permissions. */
        @JvmStatic
        fun onCameraClick(fragment: ChatFragment, v: View?) = fragment.openCamera()

        /** The gallery icon: an image to send, after the storage (Android 13+: media images) permission. */
        @JvmStatic
        fun onGalleryClick(fragment: ChatFragment, v: View?) = fragment.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // requestGalleryPermission continues to the picker when every permission is
                    // granted, or when the result map is empty.
                    requestGalleryPermission.launch(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    )
                } else {
                    goToGalleryPick()
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    requestGalleryPermission.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                } else {
                    goToGalleryPick()
                }
            }
        }

        /** A new message came in: the chat scrolls to its end, on the UI thread. */
        @JvmStatic
        fun onNewMessageScroll(fragment: ChatFragment) = fragment.scrollToBottom()
    }
}
