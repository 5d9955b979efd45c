package dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * DemoDao as Room writes it for a DAO without queries.
 */
public final class DemoDaoImpl implements DemoDao {
  private final RoomDatabase __db;

  public DemoDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
