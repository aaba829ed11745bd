/*
 * Keeps a process-wide index of kid contacts keyed by lowercased number, plus side maps that split
 * them by IsCallBlocked being 1 or 0. Each add method launches its work on Dispatchers.IO and
 * returns at once, so a lookup made right after an add may not see the new entries yet. Lookups
 * lowercase their argument the same way the writers do, which makes matching case-insensitive, and
 * they read only the full map.
 */
package com.elrilin.app.utils

import com.elrilin.app.apiclient.domain.model.kid.ResultKidContact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

object ContactHolder {
    /**
     * A later contact with the same lowercased number replaces the earlier one, and entries are
     * never removed.
     */
    private val _contactMap: MutableMap<String, ResultKidContact> = ConcurrentHashMap()
    private val _blockedContactMap: MutableMap<String, ResultKidContact> = ConcurrentHashMap()
    /**
     * A contact whose IsCallBlocked is neither 1 nor 0 lands in neither side map.
     */
    private val _allowedContactMap: MutableMap<String, ResultKidContact> = ConcurrentHashMap()
    private val TAG =
        ContactHolder.javaClass.name

    /**
     * The loop runs after this returns, so changing allContacts afterward races with the
     * iteration.
     */
    fun addAllContacts(allContacts: ArrayList<ResultKidContact>) {
        CoroutineScope(Dispatchers.IO).launch {
            val allContactUpdate = CoroutineScope(Dispatchers.IO).async {
                for (contact in allContacts) {
                    // A contact with a null number is skipped.
                    val number = contact.Number ?: continue
                    _contactMap[number.lowercase()] = contact
                    if (contact.IsCallBlocked == 1) {
                        _blockedContactMap[number.lowercase()] = contact
                    }
                    if (contact.IsCallBlocked == 0) {
                        _allowedContactMap[number.lowercase()] = contact
                    }
                }
            }
            allContactUpdate.await()
        }
    }

    fun addAllContacts(allContacts: List<ResultKidContact>) {
        CoroutineScope(Dispatchers.IO).launch {
            val allContactUpdate = CoroutineScope(Dispatchers.IO).async {
                for (contact in allContacts) {
                    val number = contact.Number ?: continue
                    _contactMap[number.lowercase()] = contact
                    if (contact.IsCallBlocked == 1) {
                        _blockedContactMap[number.lowercase()] = contact
                    }
                    if (contact.IsCallBlocked == 0) {
                        _allowedContactMap[number.lowercase()] = contact
                    }
                }
            }
            allContactUpdate.await()
        }
    }

    private fun normalizeWebsiteUrl(url: String): String {
        val adblockUrl = url.replace("www.", "").replace("http://", "https://").lowercase()
        return adblockUrl
    }

    private fun parsedUrl(url: String): String {
        val parsedUrl =
            url.lowercase()
                .replace("@", "")
                .replace("https://", "")
                .replace("http://", "").trim().removeSuffix("/")
                .lowercase()
        return parsedUrl
    }

    private fun uriWebsiteUrl(url: String): String {
        val uriSiteUrl =
            url.replace("www.", "").replace("http://", "").replace("https://", "")
                .lowercase()
        return uriSiteUrl
    }

    private fun worldWideWebWebsiteUrl(url: String): String {
        val worldWideWebSiteUrl =
            "www.${
                url.replace("www.", "").replace("http://", "https://")
            }".lowercase()
        return worldWideWebSiteUrl
    }

    fun addContact(contact: ResultKidContact?) {
        CoroutineScope(Dispatchers.IO).launch {
            val addContact = CoroutineScope(Dispatchers.IO).async {
                // A null contact or Number leaves all maps unchanged.
                contact?.Number?.let {
                    _contactMap[it.lowercase()] = contact
                    if (contact.IsCallBlocked == 1) {
                        _blockedContactMap[it.lowercase()] = contact
                    }
                    if (contact.IsCallBlocked == 0) {
                        _allowedContactMap[it.lowercase()] = contact
                    }
                }
            }
            addContact.await()
        }
    }

    /**
     * Checks only the full map, not the blocked or allowed ones.
     */
    fun contains(url: String): Boolean {
        return _contactMap[url.lowercase()] != null
    }

    fun getWebSite(url: String): ResultKidContact? {
        return _contactMap[url.lowercase()]
    }
}
