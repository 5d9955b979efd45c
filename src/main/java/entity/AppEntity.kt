package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the Demo table.
 */
@Entity(tableName = "Demo")
data class AppEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0
)
