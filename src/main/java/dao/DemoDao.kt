package dao

import androidx.room.Dao

/**
 * The Demo table's DAO. It declares no queries yet.
 */
@Dao
interface DemoDao
