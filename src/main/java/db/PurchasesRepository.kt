package db

import android.content.Context
import androidx.lifecycle.LiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PurchasesRepository @Inject constructor(@ApplicationContext val context: Context, val purchaseDao: PurchaseDao) {

    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    val allPurchasedItems: LiveData<List<PurchaseObject>> = purchaseDao.getAllPurchasedItems()

    // You must call this on a non-UI thread or your app will throw an exception. Room ensures
    // that you're not doing any long running operations on the main thread, blocking the UI.
    fun insert(purchaseObject: PurchaseObject) {
        purchaseDao.insert(purchaseObject)
    }
    /**
     * Runs on the calling thread like insert, so call it off the UI thread.
     */
    fun deleteAll() {
        purchaseDao.deleteAll()
    }

    fun deletePurchaseWithSku(skuToDelete: String) {
        purchaseDao.deletePurchaseWithSku(skuToDelete)
    }

    /**
     * Unlike allPurchasedItems, this returns a one-time snapshot that never updates, and the query
     * blocks the calling thread.
     */
    fun getAllPendingItemsList(): List<PurchaseObject> = purchaseDao.getAllPendingItems()
}
