/*
 * Checks, against an in-memory database that allows main-thread queries, that only records still
 * pending after several inserts are listed as pending.
 */
package db

import androidx.room.Room
import org.junit.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class PurchasesRepositoryTest {
    @Test
    fun jobs() {
        val c = RuntimeEnvironment.getApplication()
        val r = PurchasesRepository(c, Room.inMemoryDatabaseBuilder(c, PurchaseDatabase::class.java).allowMainThreadQueries().build().purchaseDao())
        val a = PurchaseObject("a", true)
        r.insert(a)
        r.insert(a.copy("b"))
        // Reuses sku "b", so the test expects this to replace the pending "b" row.
        r.insert(a.copy("b", false))
        Assert.assertEquals(listOf(a), r.getAllPendingItemsList())
    }
}
