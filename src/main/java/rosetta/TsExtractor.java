/*
 * Splits an MPEG transport stream into 188-byte packets and hands each packet's payload to the
 * reader registered for its PID. Parsing starts with the factory's initial readers plus a PAT
 * reader on PID 0. The PAT registers one PMT reader per program, and each PMT registers
 * elementary-stream readers and sets tracksReady once the pending PMTs are done. After that, read
 * may scan for the duration, then publish a seek map once, and for a seek to a nonzero time hand
 * control to TsBinarySearchSeeker. Mode 2 differs in several places: no continuity checks, no
 * duration scan, and seek is rejected.
 */
package rosetta;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor {
   static {
      // Touches NoOpLogger so that its class is initialized together with this one.
      NoOpLogger instance = NoOpLogger.INSTANCE;
   }

   /**
    * Stays null unless a seek map with a known duration has been sent. seek uses it to start a
    * binary search, and read defers to it while it is searching.
    */
   private TsBinarySearchSeeker seeker;
   /**
    * Set by init, which must run before read, because PMT parsing and seek-map output both draw on
    * it.
    */
   private DrawingSurface output;
   /**
    * Built at most once by the first PMT in mode 2 and shared by every mode 2 stream of type 21;
    * resetState clears it.
    */
   private TsPayloadReader metadataReader;
   /**
    * Stays -1 until a PMT supplies it; every PMT overwrites it, so with several programs the last
    * one read wins.
    */
   private int pcrPid;
   /**
    * Increases by one for each new PMT PID found in the PAT and decreases as each PMT is parsed in
    * modes other than 1 and 2. Tracks become ready when it reaches 0.
    */
   private int pendingPmtCount;
   private final TsPayloadReader.Factory payloadReaderFactory;
   /**
    * Holds up to 9400 bytes, which is fifty 188-byte packets. The position marks the next unread
    * byte and the limit marks the end of the data read so far.
    */
   private final com.google.android.exoplayer2.util.ParsableByteArray packetBuffer;
   /**
    * Stores the last 4-bit continuity counter seen per PID; outside mode 2 it is used to spot
    * duplicate and out-of-sequence packets.
    */
   private final SparseIntArray continuityCounters;
   /**
    * Holds the constructor's adjuster first. Only modes other than 1 and 2 get a growable list, to
    * which PMT parsing may add one adjuster per program.
    */
   private final List<com.google.android.exoplayer2.util.TimestampAdjuster> timestampAdjusters;
   private final SparseArray<TsPayloadReader> payloadReaders;
   /**
    * Keyed by track id, which is the stream type in mode 2 and the PID otherwise. A track id
    * already here keeps its first reader when later PMTs repeat it.
    */
   private final SparseBooleanArray seenPids;
   /**
    * Sized by timestampSearchBytes; read defers to it while the input length is known, outside
    * mode 2, until it reports finished.
    */
   private final TsDurationReader durationReader;
   private boolean pendingSeek;
   private boolean seekMapSent;
   private final int timestampSearchBytes;
   /**
    * Records the elementary PIDs assigned by a PMT; isPidReadable holds back their packets outside
    * mode 2 until tracks are ready.
    */
   private final SparseBooleanArray trackedPids;
   private final int mode;
   private boolean tracksReady;
   /**
    * Counts bytes skipped while searching for a sync byte without finding a whole packet; it
    * returns to 0 once a full packet is buffered.
    */
   private int syncSkipBytes;

   /**
    * The default search window is 112800 bytes, which is 600 packets of 188 bytes.
    */
   public TsExtractor(int mode, com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, TsPayloadReader.Factory payloadReaderFactory) {
      this(mode, timestampAdjuster, payloadReaderFactory, 112800);
   }

   public TsExtractor(int mode, com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, TsPayloadReader.Factory payloadReaderFactory, int timestampSearchBytes) {
      this.payloadReaderFactory = com.google.android.exoplayer2.util.Assertions
         .checkNotNull(payloadReaderFactory);
      this.timestampSearchBytes = timestampSearchBytes;
      this.mode = mode;
      // Modes 1 and 2 get a fixed one-element list. The add in PmtSectionReader.consume runs only
      // in other modes, so it never reaches these lists.
      if (mode != 1) {
         if (mode != 2) {
            this.timestampAdjusters = new ArrayList<>();
            this.timestampAdjusters.add(timestampAdjuster);
         } else {
            this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
         }
      } else {
         this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
      }

      this.packetBuffer = new com.google.android.exoplayer2.util.ParsableByteArray(new byte[9400], 0);
      this.seenPids = new SparseBooleanArray();
      this.trackedPids = new SparseBooleanArray();
      this.payloadReaders = new SparseArray<>();
      this.continuityCounters = new SparseIntArray();
      this.durationReader = new TsDurationReader(timestampSearchBytes);
      this.pcrPid = -1;
      // Installs the initial readers and the PAT reader before any input is read.
      this.resetState();
   }

   /**
    * Ensures at least 188 bytes lie between the position and the limit, reading more as needed,
    * and returns false only if the input ends first. For example, position 9300 and limit 9400
    * leave 100 bytes; since 9300 exceeds 9212, those bytes move to the front, giving position 0
    * and limit 100, and reads then fill from byte 100.
    */
   private boolean fillBuffer(ExtractorInput input) throws IOException {
      byte[] data = this.packetBuffer.getData();
      // Moves the unread bytes to the front when no full packet fits behind them.
      if (this.packetBuffer.getPosition() > 9400 - 188) {
         int bytesLeft = this.packetBuffer.bytesLeft();
         if (bytesLeft > 0) {
            System.arraycopy(data, this.packetBuffer.getPosition(), data, 0, bytesLeft);
         }

         this.packetBuffer.reset(data, bytesLeft);
      }

      // A short read just loops; only -1 ends the input.
      while (this.packetBuffer.bytesLeft() < 188) {
         int limit = this.packetBuffer.limit();
         int bytesRead = input.read(data, limit, 9400 - limit);
         if (bytesRead == -1) {
            return false;
         }

         this.packetBuffer.setLimit(limit + bytesRead);
      }

      return true;
   }

   /**
    * Moves the position to the next sync byte and returns where that packet would end. A result
    * beyond the limit means no whole packet is buffered yet, and read returns 0 so the next call
    * can read more.
    */
   private int findNextPacket() throws ParserException {
      int searchStart = this.packetBuffer.getPosition();
      int limit = this.packetBuffer.limit();
      int syncBytePosition = com.google.android.exoplayer2.extractor.ts.TsUtil.findSyncBytePosition(this.packetBuffer.getData(), searchStart, limit);
      this.packetBuffer.setPosition(syncBytePosition);
      int endOfPacket = syncBytePosition + 188;
      if (endOfPacket > limit) {
         // The count accumulates across calls. In mode 2, more than 376 skipped bytes, two
         // packets' worth, throws ParserException; other modes keep scanning.
         this.syncSkipBytes += syncBytePosition - searchStart;
         if (this.mode == 2 && this.syncSkipBytes > 376) {
            throw new ParserException("Cannot find sync byte. Most likely not a Transport Stream.");
         }
      } else {
         this.syncSkipBytes = 0;
      }

      return endOfPacket;
   }

   /**
    * Sends the seek map only once. A known duration gets a binary-search seeker keyed on pcrPid.
    * C.TIME_UNSET marks an unknown duration and gives an unseekable map.
    */
   private void maybeOutputSeekMap(long inputLength) {
      if (!this.seekMapSent) {
         this.seekMapSent = true;
         if (this.durationReader.getDurationUs() != C.TIME_UNSET) {
            this.seeker = new TsBinarySearchSeeker(this.durationReader.getTimestampAdjuster(),
               this.durationReader.getDurationUs(), inputLength, this.pcrPid, this.timestampSearchBytes);
            this.output.draw(this.seeker.getSeekMap());
         } else {
            this.output.draw(new SeekMap.UnseekableSeekMap(this.durationReader.getDurationUs()));
         }
      }
   }

   /**
    * Restores the reader table to its starting content. The PAT reader is put on PID 0 after the
    * factory's readers, so it replaces any initial reader the factory placed there. metadataReader
    * is cleared so that the next mode 2 PMT builds a new one.
    */
   private void resetState() {
      this.seenPids.clear();
      this.payloadReaders.clear();
      SparseArray<TsPayloadReader> initialReaders = this.payloadReaderFactory.createInitialPayloadReaders();

      int size = initialReaders.size();
      for (int i = 0; i < size; i++) {
         this.payloadReaders.put(initialReaders.keyAt(i), initialReaders.valueAt(i));
      }

      this.payloadReaders.put(0, new PesReader(new TsExtractor.PatSectionReader()));
      this.metadataReader = null;
   }

   /**
    * Outside mode 2, a PID assigned by a PMT is withheld until every pending PMT has been read.
    * All other PIDs, and every PID in mode 2, are readable.
    */
   private boolean isPidReadable(int pid) {
      boolean readable = true;
      if (this.mode != 2 && !this.tracksReady && this.trackedPids.get(pid, false)) {
         readable = false;
      }

      return readable;
   }

   @Override
   public void init(DrawingSurface output) {
      this.output = output;
   }

   /**
    * Peeks 940 bytes, five packets, and accepts the input if some offset below 188 holds the sync
    * byte 0x47 (71) in all five packets, then advances the peek position by that offset. For
    * example, sync bytes at 3, 191, 379, 567 and 755 give offset 3.
    */
   @Override
   public boolean sniff(ExtractorInput input) throws IOException {
      byte[] data = this.packetBuffer.getData();
      input.peekFully(data, 0, 940);

      for (int start = 0; start < 188; start++) {
         boolean syncBytesFound = true;
         for (int packet = 0; packet < 5; packet++) {
            if (data[packet * 188 + start] != 71) {
               syncBytesFound = false;
               break;
            }
         }

         if (syncBytesFound) {
            input.advancePeekPosition(start);
            return true;
         }
      }

      return false;
   }

   /**
    * Returns 0 after handling or skipping one packet or when more data is needed, -1 at the end of
    * input, and 1 after storing a value in timeHolder, as the pending-seek branch does. The
    * duration reader and the seeker return their own results.
    */
   @Override
   public int read(ExtractorInput input, TimeHolder timeHolder) throws IOException {
      long inputLength = input.getLength();
      if (this.tracksReady) {
         // The duration scan runs first whenever the length is known and the mode is not 2. It
         // keeps control until it finishes, and only then is the seek map sent.
         boolean readingDuration = inputLength != -1L && this.mode != 2 && !this.durationReader.isFinished();

         if (readingDuration) {
            return this.durationReader.seekPosition(input, timeHolder, this.pcrPid);
         }

         this.maybeOutputSeekMap(inputLength);
         // pendingSeek is set when tracks first become ready on input of known length. The
         // extractor then resets itself to time 0, and if the input is not at position 0 it
         // returns 1 with 0 in timeHolder.
         if (this.pendingSeek) {
            this.pendingSeek = false;
            this.seek(0L, 0L);
            if (input.getPosition() != 0L) {
               timeHolder.timeMs = 0L;
               return 1;
            }
         }

         // Once seek has started a search, packets are not parsed here until the seeker stops
         // searching.
         TsBinarySearchSeeker activeSeeker = this.seeker;
         if (activeSeeker != null && activeSeeker.isSearching()) {
            return this.seeker.searchForResult(input, timeHolder);
         }
      }

      if (!this.fillBuffer(input)) {
         return -1;
      } else {
         int endOfPacket = this.findNextPacket();
         int limit = this.packetBuffer.limit();
         // Fewer than 188 bytes follow the sync byte, so 0 asks for another call that reads more.
         if (endOfPacket > limit) {
            return 0;
         } else {
            // In the 4-byte header, bit 22 is passed on as flag 1, bits 8 to 20 hold the 13-bit
            // PID, 0x20 and 0x10 flag an adaptation field and a payload, and the low 4 bits hold
            // the continuity counter. For example, 0x47410010 gives PID 256 with flag 1 set, a
            // payload, no adaptation field and counter 0.
            int header = this.packetBuffer.readInt();
            if ((0x800000 & header) != 0) {
               // Transport error indicator is set.
               this.packetBuffer.setPosition(endOfPacket);
               return 0;
            } else {
               int packetHeaderFlags = (0x400000 & header) != 0 ? 1 : 0;
               int pid = (0x1FFF00 & header) >> 8;
               boolean adaptationFieldExists = (header & 0x20) != 0;
               boolean payloadExists = (header & 0x10) != 0;

               TsPayloadReader payloadReader = null;
               // Packets without a payload, and PIDs with no registered reader, are skipped whole.
               if (payloadExists) {
                  payloadReader = this.payloadReaders.get(pid);
               }

               if (payloadReader == null) {
                  this.packetBuffer.setPosition(endOfPacket);
                  return 0;
               } else {
                  if (this.mode != 2) {
                     // With no stored counter, the default is counter - 1, so a PID's first packet
                     // always counts as in sequence. An equal counter marks a duplicate, which is
                     // dropped. Any other break calls payloadReader.seek. 15 followed by 0 is in
                     // sequence because (15 + 1) & 15 = 0, while 5 following 3 is not.
                     int continuityCounter = header & 15;
                     int previousCounter = this.continuityCounters.get(pid, continuityCounter - 1);
                     this.continuityCounters.put(pid, continuityCounter);
                     if (previousCounter == continuityCounter) {
                        // Duplicate packet.
                        this.packetBuffer.setPosition(endOfPacket);
                        return 0;
                     }

                     if (continuityCounter != (previousCounter + 1 & 15)) {
                        payloadReader.seek();
                     }
                  }

                  if (adaptationFieldExists) {
                     // The length byte is followed by a flags byte, which is read here, so the
                     // skip covers the remaining length - 1 bytes.
                     int adaptationFieldLength = this.packetBuffer.readUnsignedByte();
                     // Random access indicator.
                     if ((this.packetBuffer.readUnsignedByte() & 64) != 0) {
                        // Flag 2 carries the random access indicator. The flags form a bit set, so
                        // 1 and 2 can both be set.
                        packetHeaderFlags |= 2;
                     }

                     this.packetBuffer.skipBytes(adaptationFieldLength - 1);
                  }

                  // tracksReady is sampled before consume because consuming a PMT packet can set
                  // it.
                  boolean wereTracksReady = this.tracksReady;
                  if (this.isPidReadable(pid)) {
                     // The limit is narrowed to the packet end so the reader cannot consume into
                     // the next packet, then restored for the bytes behind it.
                     this.packetBuffer.setLimit(endOfPacket);
                     payloadReader.consume(this.packetBuffer, packetHeaderFlags);
                     this.packetBuffer.setLimit(limit);
                  }

                  // Only the packet that makes tracks ready arms the one-time rewind, and only
                  // when the input length is known.
                  if (this.mode != 2 && !wereTracksReady && this.tracksReady && inputLength != -1L) {
                     this.pendingSeek = true;
                  }

                  this.packetBuffer.setPosition(endOfPacket);
                  return 0;
               }
            }
         }
      }
   }

   /**
    * Mode 2 fails the checkState. Each timestamp adjuster is reset to timeUs if it has no offset
    * yet, or if its offset is nonzero and its first sample time differs from timeUs; an adjuster
    * with offset 0 is kept.
    */
   @Override
   public void seek(long position, long timeUs) {
      boolean seekable;
      if (this.mode != 2) {
         seekable = true;
      } else {
         seekable = false;
      }

      com.google.android.exoplayer2.util.Assertions.checkState(seekable);

      int size;
      int i;
      for (size = this.timestampAdjusters.size(), i = 0; i < size; ++i) {
         com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster = this.timestampAdjusters.get(i);
         if (timestampAdjuster.getTimestampOffsetUs() == C.TIME_UNSET || timestampAdjuster.getTimestampOffsetUs() != 0L && timestampAdjuster.getFirstSampleTimestampUs() != timeUs) {
            timestampAdjuster.reset(timeUs);
         }
      }

      // Only a nonzero target starts the binary search; a seek to 0 just clears the buffered
      // state.
      if (timeUs != 0L) {
         TsBinarySearchSeeker activeSeeker = this.seeker;
         if (activeSeeker != null) {
            activeSeeker.startSearchAt(timeUs);
         }
      }

      // Drops buffered bytes and counters so parsing restarts at the sync search. Every registered
      // reader, including the PAT and PMT readers, is told to seek as well.
      this.packetBuffer.reset(0);
      this.continuityCounters.clear();

      for (i = 0; i < this.payloadReaders.size(); ++i) {
         this.payloadReaders.valueAt(i).seek();
      }

      this.syncSkipBytes = 0;
   }

   /**
    * Parses a PAT section and registers a PmtSectionReader, wrapped in a PesReader, for each
    * program's PMT PID.
    */
   private class PatSectionReader implements StreamPayloadConsumer {
      private final com.google.android.exoplayer2.util.ParsableBitArray sectionData;

      public PatSectionReader() {
         this.sectionData = new com.google.android.exoplayer2.util.ParsableBitArray(new byte[4]);
      }

      @Override
      public void consume(com.google.android.exoplayer2.util.ParsableByteArray data) {
         // Proceeds only when the first byte is 0 and the next byte has its top bit set; anything
         // else is ignored.
         if (data.readUnsignedByte() == 0) {
            boolean sectionSyntaxIndicator;
            if ((data.readUnsignedByte() & 128) != 0) {
               sectionSyntaxIndicator = true;
            } else {
               sectionSyntaxIndicator = false;
            }

            if (sectionSyntaxIndicator) {
               // After these bytes, the rest splits into 4-byte entries: a 16-bit program number,
               // 3 skipped bits and a 13-bit PID. For example, 12 bytes left give three entries.
               data.skipBytes(6);
               int programCount = data.bytesLeft() / 4;

               for (int i = 0; i < programCount; i++) {
                  data.readBytes(this.sectionData, 4);
                  int programNumber = this.sectionData.readBits(16);
                  this.sectionData.skipBits(3);
                  // Entries with program number 0 are skipped without registering a reader.
                  if (programNumber == 0) {
                     this.sectionData.skipBits(13);
                  } else {
                     int pmtPid = this.sectionData.readBits(13);
                     // A PID that already has a reader is not registered again, so a repeated PAT
                     // does not count a PMT twice.
                     if (TsExtractor.this.payloadReaders.get(pmtPid) == null) {
                        TsExtractor.this.payloadReaders
                           .put(
                              pmtPid,
                              new PesReader(
                                 TsExtractor.this.new PmtSectionReader(pmtPid)
                              )
                           );
                        TsExtractor.this.pendingPmtCount = TsExtractor.this.pendingPmtCount + 1;
                     }
                  }
               }

               // Outside mode 2, the PAT reader removes itself after one section; in mode 2 it
               // stays and keeps reading later PAT sections.
               if (TsExtractor.this.mode != 2) {
                  TsExtractor.this.payloadReaders.remove(0);
               }
            }
         }
      }

      @Override
      public void init(com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, DrawingSurface output, com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator idGenerator) {
      }
   }

   /**
    * Parses one program's PMT: it sets pcrPid, creates a reader for each new elementary stream,
    * publishes them by PID and updates tracksReady.
    */
   private class PmtSectionReader implements StreamPayloadConsumer {
      private final com.google.android.exoplayer2.util.ParsableBitArray pmtScratch;
      private final SparseArray<TsPayloadReader> pidReaders;
      private final int pmtPid;
      private final SparseIntArray trackIds;

      public PmtSectionReader(int pmtPid) {
         // Five bytes fit the largest fixed-size chunk read at once, one elementary-stream entry
         // header.
         this.pmtScratch = new com.google.android.exoplayer2.util.ParsableBitArray(new byte[5]);
         // Both maps are rebuilt for each section: track id to reader, and track id to elementary
         // PID.
         this.pidReaders = new SparseArray<>();
         this.trackIds = new SparseIntArray();
         this.pmtPid = pmtPid;
      }

      /**
       * Walks the descriptors in the next length bytes and derives a stream type, a
       * three-character language and subtitle entries. It returns them with a copy of the raw
       * descriptor bytes, so the EsInfo does not share the packet array. A later descriptor
       * overrides an earlier stream type, and -1 remains when none matches.
       */
      private com.google.android.exoplayer2.extractor.ts.TsPayloadReader.EsInfo parseEsInfo(com.google.android.exoplayer2.util.ParsableByteArray data, int length) {
         int descriptorsStart = data.getPosition();
         int descriptorsEnd = descriptorsStart + length;
         String language = null;
         int streamType = -1;
         List<com.google.android.exoplayer2.extractor.ts.TsPayloadReader.DvbSubtitleInfo> descriptors = null;

         while (data.getPosition() < descriptorsEnd) {
            int descriptorTag = data.readUnsignedByte();
            int descriptorLength = data.readUnsignedByte();
            int nextDescriptorPosition = data.getPosition() + descriptorLength;
            // A descriptor whose declared length runs past the end stops the walk; the final
            // setPosition still leaves the data at descriptorsEnd.
            if (nextDescriptorPosition > descriptorsEnd) {
               break;
            }

            if (descriptorTag == 5) {
               // Registration descriptor: the format identifier selects the stream type.
               long formatIdentifier = data.readUnsignedInt();
               if (formatIdentifier == 1094921523L) {
                  streamType = 129;
               } else if (formatIdentifier == 1161904947L) {
                  streamType = 135;
               } else if (formatIdentifier == 1094921524L) {
                  streamType = 172;
               } else if (formatIdentifier == 1212503619L) {
                  streamType = 36;
               }
            } else if (descriptorTag == 106) {
               streamType = 129;
            } else if (descriptorTag == 122) {
               streamType = 135;
            } else if (descriptorTag == 127) {
               if (data.readUnsignedByte() == 21) {
                  streamType = 172;
               }
            } else if (descriptorTag == 123) {
               streamType = 138;
            } else if (descriptorTag == 10) {
               language = data.readString(3).trim();
            } else if (descriptorTag == 89) {
               descriptors = new ArrayList<>();
               // Each subtitle entry is 8 bytes: a 3-character language, a type byte and 4 bytes
               // of initialization data.
               while (data.getPosition() < nextDescriptorPosition) {
                  String descriptorLanguage = data.readString(3).trim();
                  int descriptorType = data.readUnsignedByte();
                  byte[] initializationData = new byte[4];
                  data.readBytes(initializationData, 0, 4);
                  descriptors.add(
                     new com.google.android.exoplayer2.extractor.ts.TsPayloadReader.DvbSubtitleInfo(descriptorLanguage, descriptorType, initializationData)
                  );
               }

               streamType = 89;
            } else if (descriptorTag == 111) {
               streamType = 257;
            }

            // Skips any unread rest of the descriptor, whether or not its tag was recognized.
            data.skipBytes(nextDescriptorPosition - data.getPosition());
         }

         data.setPosition(descriptorsEnd);
         return new com.google.android.exoplayer2.extractor.ts.TsPayloadReader.EsInfo(streamType, language, descriptors, Arrays.copyOfRange(data.getData(), descriptorsStart, descriptorsEnd));
      }

      @Override
      public void consume(com.google.android.exoplayer2.util.ParsableByteArray data) {
         // Only data whose first byte is 2 is parsed as a PMT section.
         if (data.readUnsignedByte() != 2) {
            return;
         }

         com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster;
         // Outside modes 1 and 2, while several PMTs are pending, each program gets its own
         // adjuster seeded from the first adjuster's first sample time. Otherwise the first
         // adjuster is shared.
         if (TsExtractor.this.mode != 1 && TsExtractor.this.mode != 2 && TsExtractor.this.pendingPmtCount != 1) {
            timestampAdjuster = new com.google.android.exoplayer2.util.TimestampAdjuster(TsExtractor.this.timestampAdjusters.get(0).getFirstSampleTimestampUs());
            TsExtractor.this.timestampAdjusters.add(timestampAdjuster);
         } else {
            timestampAdjuster = TsExtractor.this.timestampAdjusters.get(0);
         }

         // Sections whose second byte lacks the top bit are ignored.
         if ((data.readUnsignedByte() & 128) == 0) {
            return;
         }

         // Reads the program number, then the 13-bit PCR PID, then skips the program-level
         // descriptors by their 12-bit length.
         data.skipBytes(1);
         int programNumber = data.readUnsignedShort();
         data.skipBytes(3);
         data.readBytes(this.pmtScratch, 2);
         this.pmtScratch.skipBits(3);
         TsExtractor.this.pcrPid = this.pmtScratch.readBits(13);
         data.readBytes(this.pmtScratch, 2);
         this.pmtScratch.skipBits(4);
         data.skipBytes(this.pmtScratch.readBits(12));
         // In mode 2, a single metadata reader for type 21 is made from the first PMT and
         // initialized straight away with track id 21.
         if (TsExtractor.this.mode == 2 && TsExtractor.this.metadataReader == null) {
            com.google.android.exoplayer2.extractor.ts.TsPayloadReader.EsInfo metadataInfo = new com.google.android.exoplayer2.extractor.ts.TsPayloadReader.EsInfo(21, null, null, com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY);
            TsExtractor.this.metadataReader = TsExtractor.this.payloadReaderFactory.createPayloadReader(21, metadataInfo);
            TsExtractor.this.metadataReader
               .init(timestampAdjuster, TsExtractor.this.output, new com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator(programNumber, 21, 8192));
         }

         this.pidReaders.clear();
         this.trackIds.clear();

         int remainingEntriesLength;
         int esInfoLength;
         // Each entry is a 5-byte header, holding an 8-bit stream type, a 13-bit PID and a 12-bit
         // info length, followed by its descriptors. For example, 20 bytes with info lengths 0 and
         // 10 give two entries: 20 - 5 = 15, then 15 - 15 = 0.
         for (remainingEntriesLength = data.bytesLeft(); remainingEntriesLength > 0; ) {
            data.readBytes(this.pmtScratch, 5);
            int declaredStreamType = this.pmtScratch.readBits(8);
            this.pmtScratch.skipBits(3);
            int elementaryPid = this.pmtScratch.readBits(13);
            this.pmtScratch.skipBits(4);
            esInfoLength = this.pmtScratch.readBits(12);
            com.google.android.exoplayer2.extractor.ts.TsPayloadReader.EsInfo esInfo = this.parseEsInfo(data, esInfoLength);
            int streamType = declaredStreamType;
            // Stream types 6 and 5 take the type found in the descriptors instead, which is -1
            // when none matched.
            if (declaredStreamType == 6 || declaredStreamType == 5) {
               streamType = esInfo.streamType;
            }

            remainingEntriesLength -= esInfoLength + 5;
            int trackId;
            // Mode 2 keys tracks by stream type, so streams of the same type compete for one track
            // id; other modes key by PID.
            if (TsExtractor.this.mode == 2) {
               trackId = streamType;
            } else {
               trackId = elementaryPid;
            }

            // Track ids published by an earlier PMT are skipped, keeping their first reader.
            if (!TsExtractor.this.seenPids.get(trackId)) {
               TsPayloadReader reader;
               if (TsExtractor.this.mode == 2 && streamType == 21) {
                  reader = TsExtractor.this.metadataReader;
               } else {
                  reader = TsExtractor.this.payloadReaderFactory.createPayloadReader(streamType, esInfo);
               }

               // In mode 2, the lowest PID wins for each stream type. The default 8192 is above
               // any 13-bit PID, so the first entry always fits. Other modes keep every PID.
               if (TsExtractor.this.mode != 2 || elementaryPid < this.trackIds.get(trackId, 8192)) {
                  this.trackIds.put(trackId, elementaryPid);
                  this.pidReaders.put(trackId, reader);
               }
            }
         }

         int trackCount = this.trackIds.size();

         // Marks each track id as seen and its PID as tracked, then installs the reader on that
         // PID. The shared metadata reader is not initialized again. A null reader from the
         // factory is still marked but gets no PID entry, so its packets are skipped.
         for (int i = 0; i < trackCount; ++i) {
            int trackId = this.trackIds.keyAt(i);
            int trackPid = this.trackIds.valueAt(i);
            TsExtractor.this.seenPids.put(trackId, true);
            TsExtractor.this.trackedPids.put(trackPid, true);
            TsPayloadReader reader = this.pidReaders.valueAt(i);
            if (reader != null) {
               if (reader != TsExtractor.this.metadataReader) {
                  reader.init(timestampAdjuster, TsExtractor.this.output, new com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator(programNumber, trackId, 8192));
               }

               TsExtractor.this.payloadReaders.put(trackPid, reader);
            }
         }

         // In mode 2, the first PMT makes tracks ready and calls output.release; later sections
         // only add readers.
         if (TsExtractor.this.mode == 2) {
            if (!TsExtractor.this.tracksReady) {
               TsExtractor.this.output.release();
               TsExtractor.this.pendingPmtCount = 0;
               TsExtractor.this.tracksReady = true;
            }
         } else {
            // Other modes remove the PMT reader, so each PMT is parsed once. Mode 1 is ready after
            // its first PMT; the remaining modes wait until every PMT counted from the PAT has
            // been parsed.
            TsExtractor.this.payloadReaders.remove(this.pmtPid);
            TsExtractor extractor = TsExtractor.this;
            int remainingPmts;
            if (extractor.mode == 1) {
               remainingPmts = 0;
            } else {
               remainingPmts = TsExtractor.this.pendingPmtCount - 1;
            }

            extractor.pendingPmtCount = remainingPmts;
            if (TsExtractor.this.pendingPmtCount == 0) {
               TsExtractor.this.output.release();
               TsExtractor.this.tracksReady = true;
            }
         }
      }

      @Override
      public void init(com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, DrawingSurface output, com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator idGenerator) {
      }
   }
}
