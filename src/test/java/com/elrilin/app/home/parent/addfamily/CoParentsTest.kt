package com.elrilin.app.home.parent.addfamily

import backend.Backend
import com.elrilin.app.apiclient.data.remote.ApiService
import com.elrilin.app.apiclient.domain.repository.ParentRepository
import com.elrilin.app.home.parent.addfamily.model.AddParentModel
import com.elrilin.app.home.parent.addfamily.model.DeleteParentModel
import com.elrilin.app.home.parent.addfamily.model.UpdateParentModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Co-parents through the calls AddEditParentActivity and ParentListActivity make (AddParentsViewModel and
// the screens wait on the core): a co-parent added, edited and removed, as the list reads it back.
class CoParentsTest {
    private val backend = Backend.start(0)
    private val parents = ParentRepository(
        Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    )

    @After
    fun stop() = backend.stop()

    private fun listed() = runBlocking { parents.getParentList() }.body()!!.result.map { listOf(it.FullName, it.Email) }

    @Test
    fun aCoParentIsAddedEditedAndRemoved() {
        runBlocking { parents.addParent(AddParentModel("Ann", "ann@mail.example", "")) }
        assertEquals(listOf(listOf("Ann", "ann@mail.example")), listed())

        // the edit screen sends the listed parent's ID with the new name and the e-mail it can't change
        val id = runBlocking { parents.getParentList() }.body()!!.result.single().ID
        runBlocking { parents.updateParent(UpdateParentModel(id, "Anna", "ann@mail.example", "")) }
        assertEquals(listOf(listOf("Anna", "ann@mail.example")), listed())

        runBlocking { parents.deleteParent(DeleteParentModel(id)) }
        assertEquals(emptyList<List<String>>(), listed())
    }
}
