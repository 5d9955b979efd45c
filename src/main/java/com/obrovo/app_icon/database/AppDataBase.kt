/*
 * Declares the Room database holding one entity table, AppEntity, and exposes its data-access
 * object through getAppDao.
 */
package com.obrovo.app_icon.database

import androidx.room.Database
import androidx.room.RoomDatabase
import entity.AppEntity
import dao.DemoDao

@Database(
    entities = [
        AppEntity::class
    ],
    version = 1, // 每次修改实体模型后要自增版本号
    exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun getAppDao(): DemoDao
}
