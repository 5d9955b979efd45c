/*
 * Robolectric checks of data code. The Room database AppDataBase builds its Demo table and can
 * empty it. A file holding a Demo table of another column type is refused when opened. WorkManager
 * runs MagicWork to success. The data-binding mapper gives fixed answers. Each test builds its own
 * database or WorkManager.
 */
package com.obrovo.app_icon

import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.obrovo.app_icon.database.AppDataBase
import com.obrovo.app_icon.event.MagicWork
import dao.DemoDaoImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataTest {

    @Test
    fun databaseCreatesDemoAndClearsIt() {
        // In memory, so nothing carries over between tests. allowMainThreadQueries is needed
        // because the test runs on the main thread, and clearAllTables refuses that thread
        // otherwise.
        val db = Room.inMemoryDatabaseBuilder(app, AppDataBase::class.java).allowMainThreadQueries().build()
        val sql = db.openHelper.writableDatabase
        // Rows go in through raw SQL because DemoDao declares no queries. The explicit ids 7 and 9
        // bypass autoGenerate.
        sql.execSQL("INSERT INTO Demo (id) VALUES (?)", arrayOf<Any>(7))
        sql.execSQL("INSERT INTO Demo (id) VALUES (?)", arrayOf<Any>(9))
        sql.query("SELECT COUNT(*) FROM Demo").use { it.moveToFirst(); assertEquals(2, it.getInt(0)) }
        assertTrue(db.getAppDao() is DemoDaoImpl)
        // The same instance on both calls shows that the database keeps one DAO.
        assertSame(db.getAppDao(), db.getAppDao())

        // The rows go but the table stays, so the count drops from 2 to 0 instead of the query
        // failing.
        db.clearAllTables()
        sql.query("SELECT COUNT(*) FROM Demo").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        db.close()
    }

    @Test
    fun databaseRejectsADemoTableOfAnotherShape() {
        // The Demo table, with a TEXT id, is made before Room ever opens the file. Room's CREATE
        // TABLE IF NOT EXISTS then leaves it in place, and Room's check of the columns fails.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old.db").apply { parentFile!!.mkdirs() }, null)
            .use { it.execSQL("CREATE TABLE Demo (id TEXT)") }
        val db = Room.databaseBuilder(app, AppDataBase::class.java, "old.db").allowMainThreadQueries().build()
        // build() does not open the file; the error only comes on the first writableDatabase.
        val error = assertThrows(IllegalStateException::class.java) { db.openHelper.writableDatabase }
        assertTrue(error.message!!.contains("Expected:"))
        assertTrue(error.message!!.contains("Found:"))
    }

    @Test
    fun workManagerRunsMagicWork() {
        // The library's own manifest, which would start WorkManager, is not merged here.
        WorkManager.initialize(app, Configuration.Builder().build())
        val request = OneTimeWorkRequest.Builder(MagicWork::class.java).build()
        val work = WorkManager.getInstance(app)
        work.enqueue(request)
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so the wait ends on any outcome.
        // The assertion below then tells success apart from the other two.
        idleUntil { work.getWorkInfoById(request.id).get()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get().state)
    }

    @Test
    fun dataBindingMapperAnswersAsWritten() {
        val mapper = DataBinderMapperImpl()
        val view = View(app)
        // For layout d the mapper returns no binder, whether given one view, an array of views or
        // an empty array.
        assertNull(mapper.getDataBinder(null, view, R.layout.d))
        assertNull(mapper.getDataBinder(null, arrayOf(view), R.layout.d))
        assertNull(mapper.getDataBinder(null, emptyArray(), R.layout.d))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/d_0"))
        // BR id 0 maps to "_all". Any other id, such as 1, gives null.
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertNull(mapper.convertBrIdToString(1))
        val dependencies = mapper.collectDependencies()
        assertEquals(1, dependencies.size)
        assertTrue(dependencies[0] is androidx.databinding.library.baseAdapters.DataBinderMapperImpl)
    }
}
