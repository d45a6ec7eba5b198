/*
 * Declares the recently played query on RecentlyPlayedVideo; MovieDao implements it by mapping
 * each column to a ContentItem field.
 */
package dao;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.entity.ContentItem;

/** The recently played history (database/AppDatabase's only DAO). */
@Dao
public interface RecentlyPlayedDao {

    @Query("SELECT * FROM RecentlyPlayedVideo")
    List<ContentItem> getAll();
}
