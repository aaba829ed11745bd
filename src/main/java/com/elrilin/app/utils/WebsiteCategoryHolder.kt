/*
 * Keeps an in-memory index of website categories in two shared maps: one keyed by several
 * lowercase or stripped variants of each website name, one keyed by category id. The add methods
 * fill both maps on IO-dispatcher coroutines and return at once, so a lookup made right after an
 * add may not see the new entries yet. getCategory lowercases the query and looks it up among
 * those variants. copyFrom swaps in another holder's maps by reference.
 */
package com.elrilin.app.utils

import com.elrilin.app.model_app.WebSiteCategoryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

object WebsiteCategoryHolder {

    private val TAG = WebsiteCategoryHolder::class.java.name

    private var _websiteMap: MutableMap<String, WebSiteCategoryResponse.WebSiteCategory> = ConcurrentHashMap()
    private var _categoryMap: MutableMap<Int, MutableList<WebSiteCategoryResponse.WebSiteCategory>> = ConcurrentHashMap()

    /**
     * Builds a new list from the map values; because each website is stored under several keys,
     * the same category entry can appear several times.
     */
    val allWebCategories: List<WebSiteCategoryResponse.WebSiteCategory>
        get() = _websiteMap.values.toMutableList()
    /**
     * Exposes the live map rather than a copy, so writes through it change the holder.
     */
    val webSiteMap: MutableMap<String, WebSiteCategoryResponse.WebSiteCategory>
        get() = _websiteMap
    val categoryMap: MutableMap<Int, MutableList<WebSiteCategoryResponse.WebSiteCategory>>
        get() = _categoryMap

    /**
     * Returns null when no list has been stored for that id.
     */
    fun getWebSiteList(id : Int): MutableList<WebSiteCategoryResponse.WebSiteCategory>? {
        return _categoryMap[id]

    }

    fun getCategory(url: String) : WebSiteCategoryResponse.WebSiteCategory? {
        return _websiteMap[url.lowercase()]
    }

    /**
     * Both fields then point at the same map objects as data, so later changes through either side
     * are shared.
     */
    fun copyFrom(data: WebsiteCategoryHolder) {
        _websiteMap = data.webSiteMap
        _categoryMap = data.categoryMap
    }

    fun addAllWebsitecategories(allCategories: ArrayList<WebSiteCategoryResponse.WebSiteCategory>) {

        // launch returns immediately; callers cannot wait for the indexing to finish.
        CoroutineScope(Dispatchers.IO).launch {
            CoroutineScope(Dispatchers.IO).async {
                // Groups by id by filtering the whole list once per distinct id; a group whose id
                // is null is indexed by website but gets no categoryMap entry, and an existing
                // list for an id is replaced, not merged.
                allCategories.distinctBy { it.webCategoryID }.forEach { category ->
                    val categoriesWebsites = allCategories.filter { it.webCategoryID == category.webCategoryID }

                    category.webCategoryID?.toInt()?.let {
                        _categoryMap.put(it, categoriesWebsites.toMutableList())
                    }

                    categoriesWebsites.forEach { cw ->
                        val website = cw.websiteName
                        // Each website is stored under nine derived keys; when two entries produce
                        // the same key, the later one wins.
                        if (website != null) {
                            _websiteMap[website] = cw
                            _websiteMap[normalizeWebsiteUrl(website)] = cw
                            _websiteMap[uriWebsiteUrl(website)] = cw
                            _websiteMap[worldWideWebWebsiteUrl(website)] = cw
                            _websiteMap[webSite(website)] = cw
                            _websiteMap[parsedUrl(website)] = cw
                            _websiteMap[parsedUrlBeforeSlash(website)] = cw
                            _websiteMap[parsedUrlBeforeQuestIonMark(website)] = cw
                            _websiteMap[normalizeUrl(website)] = cw
                        }
                    }
                }
            }.await()
        }

    }


    /**
     * Same indexing as addAllWebsitecategories, but it accepts any List.
     */
    fun addAllWebsiteCategories(allCategories: List<WebSiteCategoryResponse.WebSiteCategory>) {
        CoroutineScope(Dispatchers.IO).launch {
            CoroutineScope(Dispatchers.IO).async {
                allCategories.distinctBy { it.webCategoryID }.forEach { category ->
                    val categoriesWebsites = allCategories.filter { it.webCategoryID == category.webCategoryID }
                    category.webCategoryID?.toInt()?.let {
                        _categoryMap.put(it, categoriesWebsites.toMutableList())
                    }

                    categoriesWebsites.forEach { cw ->
                        val website = cw.websiteName
                        if (website != null) {
                            _websiteMap[website] = cw
                            _websiteMap[normalizeWebsiteUrl(website)] = cw
                            _websiteMap[uriWebsiteUrl(website)] = cw
                            _websiteMap[worldWideWebWebsiteUrl(website)] = cw
                            _websiteMap[webSite(website)] = cw
                            _websiteMap[parsedUrl(website)] = cw
                            _websiteMap[parsedUrlBeforeSlash(website)] = cw
                            _websiteMap[parsedUrlBeforeQuestIonMark(website)] = cw
                            _websiteMap[normalizeUrl(website)] = cw

                        }
                    }
                }
            }.await()

        }
    }

    fun addWebsiteCategory(category: WebSiteCategoryResponse.WebSiteCategory?) {
        CoroutineScope(Dispatchers.IO).launch {
            CoroutineScope(Dispatchers.IO).async {
                if (category != null) {
                    category.webCategoryID?.let {
                        // Appends only when a list for that id already exists, so a new id never
                        // gets a list here, though its website keys are still stored; the lock
                        // guards the plain mutable list.
                        _categoryMap[it.toInt()]?.let { list -> synchronized(list) { list.add(category) } }
                    }
                }
                category?.websiteName?.let { website ->
                    _websiteMap.put(website,category)
                    _websiteMap.put(normalizeWebsiteUrl(website),category)
                    _websiteMap.put(uriWebsiteUrl(website),category)
                    _websiteMap.put(worldWideWebWebsiteUrl(website),category)
                    _websiteMap.put(webSite(website),category)
                    _websiteMap.put(parsedUrl(website),category)
                    _websiteMap.put(parsedUrlBeforeSlash(website),category)
                    _websiteMap.put(parsedUrlBeforeQuestIonMark(website),category)
                    _websiteMap.put(normalizeUrl(website),category)
                }
            }.await()
        }

    }


    private fun worldWideWebWebsiteUrl(webSiteUrl : String): String {
        return ("www." + webSiteUrl.replace("www.", "").replace("http://", "https://")).lowercase()

    }

    private fun normalizeWebsiteUrl(webSiteUrl : String): String {
        return webSiteUrl.replace("www.", "").replace("http://", "https://").lowercase()

    }

    private fun uriWebsiteUrl(webSiteUrl : String): String {
        return webSiteUrl.replace("www.", "").replace("http://", "").replace("https://", "").lowercase()
    }

    /**
     * Lowercases first so upper-case schemes are stripped too; "shop.com/a?b" becomes "shop.com".
     */
    private fun parsedUrlBeforeSlash(webSiteUrl : String): String {
        return webSiteUrl.lowercase().replace("@", "").replace("https://", "").replace("http://", "").trim().substringBefore("/").lowercase()
    }

    /**
     * Example: "shop.com/a?b" becomes "shop.com/a".
     */
    private fun parsedUrlBeforeQuestIonMark(webSiteUrl : String): String {
        return webSiteUrl.lowercase().replace("@", "").replace("https://", "").replace("http://", "").trim().substringBefore("?").lowercase()
    }

    private fun parsedUrl(webSiteUrl : String): String {
        val url = webSiteUrl.lowercase().replace("@", "")
            .replace("https://", "")
            .replace("http://", "")

        return url.trim().removeSuffix("/").lowercase()
    }

    fun normalizeUrl(url: String): String {
        try {
            val urlObj = URL(url)
            return URL(urlObj.protocol, urlObj.host, urlObj.path).toString()
        } catch (e: Exception) {
            return url
        }
    }

    /**
     * Runs the same steps as parsedUrl, so it yields the same key.
     */
    private fun webSite(webSite: String): String {

        val url = webSite.lowercase().replace("@", "")
            .replace("https://", "")
            .replace("http://", "")

        return url.trim().removeSuffix("/").lowercase()
    }

}
