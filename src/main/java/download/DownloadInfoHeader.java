/*
 * Stores one name/value header for a download as a Room row, linked to its DownloadInfo parent
 * through infoId.
 */
package download;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.util.UUID;

/**
 * Deleting a DownloadInfo row deletes its headers through the cascade, and the index on infoId
 * serves lookups by parent.
 */
@Entity(
  tableName = "download_info_headers",
  foreignKeys = @ForeignKey(
    entity = DownloadInfo.class,
    parentColumns = "id",
    childColumns = "infoId",
    onDelete = ForeignKey.CASCADE
  ),
  indices = {
    @Index(value = {"infoId"})
  }
)
public class DownloadInfoHeader {
  @PrimaryKey(autoGenerate = true)
  public long id;

  @NonNull
  public UUID infoId;

  public String name;

  public String value;

  // id is not set here, so it stays 0 and Room generates it on insert.
  public DownloadInfoHeader(@NonNull UUID infoId, String name, String value) {
    this.infoId = infoId;
    this.name = name;
    this.value = value;
  }
}
