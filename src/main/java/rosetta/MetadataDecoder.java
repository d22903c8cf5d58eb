/*
 * Converts a MetadataInputBuffer into ExoPlayer Metadata through one method.
 */
package rosetta;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

public interface MetadataDecoder {
  
  Metadata map(MetadataInputBuffer dispatcher10);
}
