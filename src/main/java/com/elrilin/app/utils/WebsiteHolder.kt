/*
 * Keeps an in-memory index of website entries, each stored under several spellings of its name. A
 * master map holds the entries, and three maps split them by Status: blocked (1), allowed (0) and
 * warned (2 or 3). addAllWebsite replaces the whole index and waits for the work to finish, while
 * addWebsite adds one entry in the background and returns at once. Lookups use contains, which
 * needs an exact lowercased key, or getWebSite, which scans for a key inside a URL.
 */
package com.elrilin.app.utils

import com.elrilin.app.apiclient.domain.model.kid.ResultWebsiteList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.net.URL
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object WebsiteHolder {
    /**
     * Every variant key of an entry points to the same entry object. ConcurrentHashMap lets the IO
     * coroutines write while other threads read.
     */
    internal var _websiteMap: MutableMap<String, ResultWebsiteList> = ConcurrentHashMap()
    /**
     * The status maps hold fewer variants than the master map: addAllWebsite adds five keys to
     * blocked and allowed (the raw name plus url1 to url4) and four to warned, while addWebsite
     * adds four to each.
     */
    internal var _blockedWebsiteMap: MutableMap<String, ResultWebsiteList> = ConcurrentHashMap()
    internal var _warnedWebsiteMap: MutableMap<String, ResultWebsiteList> = ConcurrentHashMap()
    internal var _allowedWebsiteMap: MutableMap<String, ResultWebsiteList> = ConcurrentHashMap()

    private val TAG = WebsiteHolder::class.java.name

    /**
     * These getters hand out the live maps, not copies, so a caller's edits change the index
     * itself.
     */
    val allWebsites : MutableMap<String, ResultWebsiteList>
        get() {
            return _websiteMap
        }


    val allAllowedWebsites : MutableMap<String, ResultWebsiteList>
        get() {
            return _allowedWebsiteMap
        }

    val blockedWebSite: MutableMap<String, ResultWebsiteList>
        get() = _blockedWebsiteMap

    val warnedWebSites: MutableMap<String, ResultWebsiteList>
        get() = _warnedWebsiteMap

    private fun normalizeWebsiteUrl(urlString: String): String {

        val finalUrl =  urlString.replace("www.",  "").replace("http://", "https://")
            .lowercase(Locale.ROOT)

        return finalUrl

    }

    private fun uriWebsiteUrl(urlString: String): String {
        return urlString.replace("www.",  "")
            .replace("http://","")
            .replace("https://","")
            .lowercase(Locale.ROOT)
    }

    private fun worldWideWebWebsiteUrl(urlString: String): String {
        return "www.".plus(urlString.replace("www.",  "")).replace("http://", "https://")
            .lowercase(Locale.ROOT)
    }


    /**
     * Takes the other holder's map references rather than copying their contents.
     */
    fun copyFrom(data : WebsiteHolder){
        _websiteMap=  data.allWebsites
        _blockedWebsiteMap=  data.blockedWebSite
        _warnedWebsiteMap=  data.warnedWebSites
        _allowedWebsiteMap=  data.allAllowedWebsites
    }

    fun contains(url: String): Boolean {
        if(_websiteMap[url.lowercase(Locale.ROOT)] == null)
            return false;
        return true
    }

    fun getWebSite(url: String): ResultWebsiteList? {
        try {
            // Returns the entry for the first key found inside the URL as a whole name: not right after
            // a letter, digit or "-", and, for a key without a path, not followed by one or a ".", so
            // "x.com" matches "m.x.com/a" but not "netflix.com" or "x.com.evil.org". The map's order
            // is unspecified, so when several keys match, which one is returned is not fixed.
            var itr: Iterator<String> =  _websiteMap.keys.iterator();
            while(itr.hasNext()) {
                var value: String = itr.next();
                val hostEnd = if ('/' in value.substringAfter("://")) "" else "(?![a-z0-9.-])"
                // The plain contains test filters keys before a regex is built for each one. Any
                // exception ends the scan, and the method then returns null.
                if (url.lowercase(Locale.ROOT).contains(value, ignoreCase = true) &&
                    Regex("(?<![a-z0-9-])" + Regex.escape(value) + hostEnd, RegexOption.IGNORE_CASE).containsMatchIn(url)) {
                    return  _websiteMap[value]
                }
            }
        } catch (ignored: Exception) {}
        return null
    }
    fun addAllWebsite(allWebSites: ArrayList<ResultWebsiteList>) {
        // Clearing runs on the caller's thread. Filling runs on Dispatchers.IO, and this method
        // waits for it, so a later call cannot clear the maps while this fill is still running.
        _websiteMap.clear()
        _blockedWebsiteMap.clear()
        _warnedWebsiteMap.clear()
        _allowedWebsiteMap.clear()
        runBlocking { // waits for the fill below
            CoroutineScope(Dispatchers.IO).launch {
                for (website in allWebSites) {
                    // An entry whose WebsiteName is null is skipped entirely.
                    website.WebsiteName?.let {
                        // Names that differ only in case collapse to one key, and a later list
                        // entry overwrites an earlier one on any key they share.
                        _websiteMap[it.lowercase(Locale.ROOT)] = website

                        val url1 = normalizeWebsiteUrl(it)
                        val url2 = uriWebsiteUrl(it)
                        val url3 = worldWideWebWebsiteUrl(it)
                        val url4 = parsedUrl(it)
                        val url5 = parsedUrlBeforeSlash(it)
                        val url6 = parsedUrlBeforeQuestIonMark(it)
                        val url7 = normalizeUrl(it)

                        _websiteMap[url1] = website
                        _websiteMap[url2] = website
                        _websiteMap[url3] = website
                        _websiteMap[url4] = website
                        _websiteMap[url5] = website
                        _websiteMap[url6] = website
                        _websiteMap[url7] = website

                        // A Status outside 0 to 3 puts the entry in the master map only.
                        if (website.Status == 1) {
                            _blockedWebsiteMap[it] = website
                            _blockedWebsiteMap[url1] = website
                            _blockedWebsiteMap[url2] = website
                            _blockedWebsiteMap[url3] = website
                            _blockedWebsiteMap[url4] = website
                        }
                        if (website.Status == 0) {
                            _allowedWebsiteMap[it] = website
                            _allowedWebsiteMap[url1] = website
                            _allowedWebsiteMap[url2] = website
                            _allowedWebsiteMap[url3] = website
                            _allowedWebsiteMap[url4] = website
                        }
                        if (website.Status == 2 || website.Status == 3) {
                            _warnedWebsiteMap[it] = website
                            _warnedWebsiteMap[url1] = website
                            _warnedWebsiteMap[url2] = website
                            _warnedWebsiteMap[url3] = website
                        }
                    }
                }
            }.join()
        }
    }

    /**
     * The outer coroutine just starts and joins the inner one, so the caller never waits. An
     * immediate contains or getWebSite may therefore miss the entry. Nothing is cleared first, so
     * older keys stay in place unless a new variant overwrites them. A null website or name adds
     * nothing.
     */
    fun addWebsite(website: ResultWebsiteList?) {
        CoroutineScope(Dispatchers.IO).launch { // launch a new coroutine in background and continue
            CoroutineScope(Dispatchers.IO).launch {
                if( website != null){
                    website.WebsiteName?.let {
                        // Unlike addAllWebsite, the raw name is stored here without lowercasing.
                        _websiteMap[it] = website

                        var url1 = normalizeWebsiteUrl(it)
                        var url2 = uriWebsiteUrl(it)
                        var url3 = worldWideWebWebsiteUrl(it)
                        var url4 = parsedUrl(it)
                        var url5 = parsedUrlBeforeSlash(it)
                        var url6 = parsedUrlBeforeQuestIonMark(it)
                        var url7 = normalizeUrl(it)

                        _websiteMap[url1] = website
                        _websiteMap[url2] = website
                        _websiteMap[url3] = website
                        _websiteMap[url4] = website
                        _websiteMap[url5] = website
                        _websiteMap[url6] = website
                        _websiteMap[url7] = website


                        // Here the status maps get the raw name and url1 to url3, but not url4.
                        if (website.Status == 1) {
                            _blockedWebsiteMap[it] = website
                            _blockedWebsiteMap[url1] = website
                            _blockedWebsiteMap[url2] = website
                            _blockedWebsiteMap[url3] = website
                        }
                        if (website.Status == 0) {
                            _allowedWebsiteMap[it] = website
                            _allowedWebsiteMap[url1] = website
                            _allowedWebsiteMap[url2] = website
                            _allowedWebsiteMap[url3] = website
                        }
                        if (website.Status == 2 || website.Status == 3) {
                            _warnedWebsiteMap[it] = website
                            _warnedWebsiteMap[url1] = website
                            _warnedWebsiteMap[url2] = website
                            _warnedWebsiteMap[url3] = website
                        }
                    }
                }
            }.join()
        }
    }

    private fun parsedUrl(urlString: String): String {

        // Lowercases the name, drops every "@" and the scheme, and trims it before passing it to
        // removeSuffix with "/".
        var outputUrl = urlString.lowercase(Locale.ROOT)
        outputUrl = outputUrl.replace("@","");
        outputUrl = outputUrl.replace("https://","");
        outputUrl = outputUrl.replace("http://","");
        outputUrl = outputUrl.trim()

        return outputUrl.removeSuffix("/").lowercase(Locale.ROOT)
    }

    private fun parsedUrlBeforeSlash(urlString: String): String {

        var outputUrl = urlString.lowercase(Locale.ROOT)
        outputUrl = outputUrl.replace("@","");
        outputUrl = outputUrl.replace("https://","");
        outputUrl = outputUrl.replace("http://","");
        outputUrl = outputUrl.trim()

        return outputUrl.substringBefore("/").lowercase(Locale.ROOT)
    }

    /**
     * Cuts off any query: "ex.com/p?q=1" gives "ex.com/p", and a name without "?" is kept whole.
     */
    private fun parsedUrlBeforeQuestIonMark(urlString: String): String {

        var outputUrl = urlString.lowercase(Locale.ROOT)
        outputUrl = outputUrl.replace("@","");
        outputUrl = outputUrl.replace("https://","");
        outputUrl = outputUrl.replace("http://","");
        outputUrl = outputUrl.trim()

        return outputUrl.substringBefore("?").lowercase(Locale.ROOT)
    }

    fun normalizeUrl(urlString: String): String {
       try {
              val parsedUrl = URL(urlString)
              val normalizedUrl = URL(parsedUrl.protocol, parsedUrl.host, parsedUrl.path)
               return normalizedUrl.toString()
       } catch (ex: java.lang.Exception){

       }
        return urlString
    }

}
