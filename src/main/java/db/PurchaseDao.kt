/*
 * Stores purchase records in Room, keyed by sku with a pending flag; completed rows are observed
 * as LiveData while pending rows are read once, synchronously.
 */
package db

import androidx.lifecycle.LiveData
import androidx.room.*

@Entity
data class PurchaseObject(@PrimaryKey val sku: String, val pending: Boolean)

@Dao
interface PurchaseDao {
    @Query("SELECT * FROM PurchaseObject WHERE NOT pending")
    fun getAllPurchasedItems(): LiveData<List<PurchaseObject>>

    // Upsert keeps one row per sku, so inserting an existing sku replaces its pending flag instead
    // of failing.
    @Upsert
    fun insert(purchaseObject: PurchaseObject)

    @Query("DELETE FROM PurchaseObject")
    fun deleteAll()

    @Query("DELETE FROM PurchaseObject WHERE sku = :skuToDelete")
    fun deletePurchaseWithSku(skuToDelete: String)

    @Query("SELECT * FROM PurchaseObject WHERE pending")
    fun getAllPendingItems(): List<PurchaseObject>
}

@Database(entities = [PurchaseObject::class], version = 1)
abstract class PurchaseDatabase : RoomDatabase() {
    abstract fun purchaseDao(): PurchaseDao
}
