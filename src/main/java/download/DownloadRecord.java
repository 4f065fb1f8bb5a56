/*
 * Room entity for a named download with a finished flag that starts false; its id is generated on
 * insert.
 */
package download;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class DownloadRecord {
  @PrimaryKey(autoGenerate = true)
  public long id;

  @NonNull
  public String name;

  public boolean finished = false;

  public DownloadRecord(@NonNull String name) {
    this.name = name;
  }
}
