/*
 * Holds one speech interaction read from an Apollo GraphQL response as immutable value objects:
 * typename, cue time, id, prompt, response and an optional last attempt.
 * SpeechInteractionMetaCommonMapper reads the top-level fields in FIELDS order and passes the
 * prompt, response and lastAttempt sub-objects to PromptMapper, ResponseMapper and
 * LastAttemptMapper through readObject. Each of those reads its own __typename, then lets its
 * Fragments mapper read a single fragment from the same reader through readFragment. Every class
 * caches hashCode and toString lazily, which depends on all value fields being final.
 */
package rosetta;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public class SpeechInteractionMetaCommon {
  /**
   * Field descriptors in the order map reads them. map picks each one by index, so inserting or
   * reordering entries changes which value each read gets. The fourth argument marks nullability:
   * only lastAttempt (true) may be absent. This matches the constructor, which checks every other
   * reference field.
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("cueTime", "cueTime", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, ApiTypeName.ID, Collections.emptyList()),
      ResponseField.forObject("prompt", "prompt", null, false, Collections.emptyList()),
      ResponseField.forObject("response", "response", null, false, Collections.emptyList()),
      ResponseField.forObject("lastAttempt", "lastAttempt", null, true, Collections.emptyList())
  };

  /**
   * Holds the object's __typename. It takes part in equals, hashCode and toString but has no
   * getter.
   */
  final String typename;

  /**
   * A primitive read with readInt, so unlike the other fields it can never be null.
   */
  final int cueTime;

  final String id;

  final Prompt prompt;

  final Response2 response;

  /**
   * The only reference field allowed to be null. equals and hashCode each handle that case
   * explicitly.
   */
  final LastAttempt lastAttempt;

  /**
   * Built by the first toString call and kept for the object's lifetime. transient keeps it out of
   * any serialized form, and volatile makes a value written by one thread visible to others.
   */
  private transient volatile String cachedToString;

  /**
   * Meaningful only once hashCodeComputed is true. A separate flag is needed because 0 is itself a
   * valid hash and could not mark "not yet computed".
   */
  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * Stores the values as given. lastAttempt is the only reference argument not passed through
   * Preconditions3.requireNonNull, so null is accepted for it.
   */
  public SpeechInteractionMetaCommon(String typename, int cueTime, String id,
      Prompt prompt, Response2 response, LastAttempt lastAttempt) {
    this.typename = Preconditions3.requireNonNull(typename, "__typename == null");
    this.cueTime = cueTime;
    this.id = Preconditions3.requireNonNull(id, "id == null");
    this.prompt = Preconditions3.requireNonNull(prompt, "prompt == null");
    this.response = Preconditions3.requireNonNull(response, "response == null");
    this.lastAttempt = lastAttempt;
  }

  public int getCueTime() {
    return this.cueTime;
  }

  public String getId() {
    return this.id;
  }

  public LastAttempt getLastAttempt() {
    return this.lastAttempt;
  }

  public Prompt getPrompt() {
    return this.prompt;
  }

  public Response2 getResponse() {
    return this.response;
  }

  /**
   * Compares all six fields, so separate instances with equal content are equal. The last clause
   * treats two null lastAttempt values as equal and a null against a non-null as unequal. Because
   * the class is not final, instanceof also accepts subclasses.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpeechInteractionMetaCommon) {
      SpeechInteractionMetaCommon that = (SpeechInteractionMetaCommon) o;
      return this.typename.equals(that.typename)
          && this.cueTime == that.cueTime
          && this.id.equals(that.id)
          && this.prompt.equals(that.prompt)
          && this.response.equals(that.response)
          && ((this.lastAttempt == null) ? (that.lastAttempt == null) : this.lastAttempt.equals(that.lastAttempt));
    }
    return false;
  }

  /**
   * Computed once, then cached. It starts at 1 and, for each field in declaration order,
   * multiplies by 1000003 and XORs in the field's hash. For example, after the first step a
   * typename whose hashCode is 5 gives 1000003 ^ 5 = 1000006. Later fields fold in the same way,
   * and int overflow simply wraps.
   */
  @Override public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      // cueTime is an int, so its value is XORed in directly instead of going through a hashCode
      // call.
      h ^= cueTime;
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= prompt.hashCode();
      h *= 1000003;
      h ^= response.hashCode();
      h *= 1000003;
      // A null lastAttempt contributes 0, which agrees with equals treating two nulls as equal.
      h ^= (lastAttempt == null) ? 0 : lastAttempt.hashCode();
      // The hash is written before the volatile flag, so a thread that sees hashCodeComputed as
      // true also sees the stored hash. Threads racing here compute the same value from the same
      // final fields.
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Built on the first call and reused afterwards. The nested objects supply their own cached
   * strings, and string concatenation prints a null lastAttempt as "null".
   */
  @Override public String toString() {
    if (cachedToString == null) {
      cachedToString = "SpeechInteractionMetaCommon{"
          + "__typename=" + typename + ", "
          + "cueTime=" + cueTime + ", "
          + "id=" + id + ", "
          + "prompt=" + prompt + ", "
          + "response=" + response + ", "
          + "lastAttempt=" + lastAttempt
          + "}";
    }
    return cachedToString;
  }

  /**
   * Reads one interaction from ResponseReader. The nested mappers are created once per mapper instance and
   * reused on every read.
   */
  public static final class SpeechInteractionMetaCommonMapper implements ResponseFieldMapper<SpeechInteractionMetaCommon> {
    final Prompt.PromptMapper promptMapper = new Prompt.PromptMapper();

    final Response2.ResponseMapper responseMapper = new Response2.ResponseMapper();

    final LastAttempt.LastAttemptMapper lastAttemptMapper = new LastAttempt.LastAttemptMapper();

    @Override
    public SpeechInteractionMetaCommon map(ResponseReader reader) {
      // Each read uses the FIELDS entry at the matching index, in the same order the array
      // declares them.
      final String typename = reader.readString(FIELDS[0]);
      final int cueTime = reader.readInt(FIELDS[1]);
      // The cast requires FIELDS[2] to be an ResponseField.d, so the factory used for the id entry must keep
      // producing that type.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      // The anonymous ObjectReader delegates the nested prompt object to the shared promptMapper.
      // A null result would then be rejected by the constructor, because prompt is required.
      final Prompt prompt = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Prompt>() {
        @Override
        public Prompt read(ResponseReader reader) {
          return promptMapper.map(reader);
        }
      });
      // Same pattern as prompt, delegating to responseMapper. response is also required by the
      // constructor.
      final Response2 response = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Response2>() {
        @Override
        public Response2 read(ResponseReader reader) {
          return responseMapper.map(reader);
        }
      });
      // FIELDS[5] is declared nullable and the constructor accepts null for lastAttempt, so an
      // absent last attempt flows through as null.
      final LastAttempt lastAttempt = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<LastAttempt>() {
        @Override
        public LastAttempt read(ResponseReader reader) {
          return lastAttemptMapper.map(reader);
        }
      });
      return new SpeechInteractionMetaCommon(typename, cueTime, id, prompt, response, lastAttempt);
    }
  }

  /**
   * Wrapper for the lastAttempt object: its __typename plus a LastAttemptFragments holding the
   * SpeechResponseScoreMeta fragment. The constructor requires both to be non-null.
   */
  public static class LastAttempt {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    /**
     * Not read through any FIELDS entry. LastAttemptMapper fills it by running the fragments
     * mapper on the same reader that produced typename.
     */
    private final LastAttemptFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public LastAttempt(String typename, LastAttemptFragments fragments) {
      this.typename = Preconditions3.requireNonNull(typename, "__typename == null");
      this.fragments = Preconditions3.requireNonNull(fragments, "fragments == null");
    }

    public LastAttemptFragments getFragments() {
      return this.fragments;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastAttempt) {
        LastAttempt that = (LastAttempt) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply-and-XOR scheme as the outer class, over two fields: h = ((1000003 ^
     * typename.hashCode()) * 1000003) ^ fragments.hashCode().
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "LastAttempt{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    /**
     * Reads __typename, then passes the same reader to fragmentsMapper without stepping into a
     * child object. The fragment is therefore read at the level of the lastAttempt object itself.
     */
    public static final class LastAttemptMapper implements ResponseFieldMapper<LastAttempt> {
      final LastAttemptFragments.LastAttemptFragmentsMapper fragmentsMapper = new LastAttemptFragments.LastAttemptFragmentsMapper();

      @Override
      public LastAttempt map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final LastAttemptFragments fragments = fragmentsMapper.map(reader);
        return new LastAttempt(typename, fragments);
      }
    }

    /**
     * Holds the one SpeechResponseScoreMeta fragment read for a last attempt. The constructor
     * requires it to be non-null.
     */
    public static class LastAttemptFragments {
      final SpeechResponseScoreMeta speechResponseScoreMetaCommon;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public LastAttemptFragments(SpeechResponseScoreMeta speechResponseScoreMetaCommon) {
        this.speechResponseScoreMetaCommon = Preconditions3.requireNonNull(speechResponseScoreMetaCommon, "speechResponseScoreMetaCommon == null");
      }

      public SpeechResponseScoreMeta getSpeechResponseScoreMetaCommon() {
        return this.speechResponseScoreMetaCommon;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof LastAttemptFragments) {
          LastAttemptFragments that = (LastAttemptFragments) o;
          return this.speechResponseScoreMetaCommon.equals(that.speechResponseScoreMetaCommon);
        }
        return false;
      }

      /**
       * With a single field the hash reduces to 1000003 ^
       * speechResponseScoreMetaCommon.hashCode(). For example, an inner hash of 0 gives 1000003.
       */
      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= speechResponseScoreMetaCommon.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      /**
       * All three fragment holders print under the name Fragments. Only the field name inside
       * tells them apart.
       */
      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "speechResponseScoreMetaCommon=" + speechResponseScoreMetaCommon
            + "}";
        }
        return cachedToString;
      }

      public static final class LastAttemptFragmentsMapper implements ResponseFieldMapper<LastAttemptFragments> {
        /**
         * Single fragment descriptor keyed on __typename. It is built with forFragment rather than
         * forString so that it can be passed to readFragment.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per LastAttemptFragmentsMapper and reused on every read through it.
         */
        final SpeechResponseScoreMeta.Mapper speechResponseScoreMetaCommonMapper = new SpeechResponseScoreMeta.Mapper();

        @Override
        public LastAttemptFragments map(ResponseReader reader) {
          // The fragment is read through reader.f with the ResponseField.c entry rather than reader.b. A null
          // result is rejected by the constructor.
          final SpeechResponseScoreMeta speechResponseScoreMetaCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SpeechResponseScoreMeta>() {
            @Override
            public SpeechResponseScoreMeta read(ResponseReader reader) {
              return speechResponseScoreMetaCommonMapper.map(reader);
            }
          });
          return new LastAttemptFragments(speechResponseScoreMetaCommon);
        }
      }
    }
  }

  /**
   * Wrapper for the response object with the same shape as LastAttempt. Its fragment holder
   * carries a SpeechResponseMetaCommon instead.
   */
  public static class Response2 {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final ResponseFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Response2(String typename, ResponseFragments fragments) {
      this.typename = Preconditions3.requireNonNull(typename, "__typename == null");
      this.fragments = Preconditions3.requireNonNull(fragments, "fragments == null");
    }

    public ResponseFragments getFragments() {
      return this.fragments;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Response2) {
        Response2 that = (Response2) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same two-field scheme as LastAttempt.hashCode: ((1000003 ^ typename hash) * 1000003) ^
     * fragments hash.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Prints under the name Response, not Response2.
     */
    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Response{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class ResponseMapper implements ResponseFieldMapper<Response2> {
      final ResponseFragments.ResponseFragmentsMapper fragmentsMapper = new ResponseFragments.ResponseFragmentsMapper();

      @Override
      public Response2 map(ResponseReader reader) {
        // typename comes from FIELDS[0]. The fragment is then read from this same reader by
        // fragmentsMapper.
        final String typename = reader.readString(FIELDS[0]);
        final ResponseFragments fragments = fragmentsMapper.map(reader);
        return new Response2(typename, fragments);
      }
    }

    /**
     * Holds the SpeechResponseMetaCommon fragment read for a response. The constructor requires it
     * to be non-null.
     */
    public static class ResponseFragments {
      final SpeechResponseMetaCommon speechResponseMetaCommon;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ResponseFragments(SpeechResponseMetaCommon speechResponseMetaCommon) {
        this.speechResponseMetaCommon = Preconditions3.requireNonNull(speechResponseMetaCommon, "speechResponseMetaCommon == null");
      }

      public SpeechResponseMetaCommon getSpeechResponseMetaCommon() {
        return this.speechResponseMetaCommon;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ResponseFragments) {
          ResponseFragments that = (ResponseFragments) o;
          return this.speechResponseMetaCommon.equals(that.speechResponseMetaCommon);
        }
        return false;
      }

      /**
       * Reduces to 1000003 ^ speechResponseMetaCommon.hashCode().
       */
      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= speechResponseMetaCommon.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "speechResponseMetaCommon=" + speechResponseMetaCommon
            + "}";
        }
        return cachedToString;
      }

      public static final class ResponseFragmentsMapper implements ResponseFieldMapper<ResponseFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final SpeechResponseMetaCommon.SpeechResponseMetaCommonMapper speechResponseMetaCommonMapper = new SpeechResponseMetaCommon.SpeechResponseMetaCommonMapper();

        @Override
        public ResponseFragments map(ResponseReader reader) {
          // The anonymous ObjectReader passes the reader to the shared
          // speechResponseMetaCommonMapper, which builds the fragment from the same object level.
          final SpeechResponseMetaCommon speechResponseMetaCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SpeechResponseMetaCommon>() {
            @Override
            public SpeechResponseMetaCommon read(ResponseReader reader) {
              return speechResponseMetaCommonMapper.map(reader);
            }
          });
          return new ResponseFragments(speechResponseMetaCommon);
        }
      }
    }
  }

  /**
   * Wrapper for the prompt object: __typename plus PromptFragments holding the SpeechPromptMeta
   * fragment. It is built the same way as Response2 and LastAttempt.
   */
  public static class Prompt {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String typename;

    private final PromptFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Prompt(String typename, PromptFragments fragments) {
      this.typename = Preconditions3.requireNonNull(typename, "__typename == null");
      this.fragments = Preconditions3.requireNonNull(fragments, "fragments == null");
    }

    public PromptFragments getFragments() {
      return this.fragments;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Prompt) {
        Prompt that = (Prompt) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same scheme as the sibling wrappers: ((1000003 ^ typename hash) * 1000003) ^ fragments hash.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Prompt{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class PromptMapper implements ResponseFieldMapper<Prompt> {
      final PromptFragments.PromptFragmentsMapper fragmentsMapper = new PromptFragments.PromptFragmentsMapper();

      @Override
      public Prompt map(ResponseReader reader) {
        // Reads __typename from FIELDS[0]. fragmentsMapper then reads the SpeechPromptMeta
        // fragment from this same reader level.
        final String typename = reader.readString(FIELDS[0]);
        final PromptFragments fragments = fragmentsMapper.map(reader);
        return new Prompt(typename, fragments);
      }
    }

    /**
     * Holds the SpeechPromptMeta fragment read for a prompt. The constructor requires it to be
     * non-null.
     */
    public static class PromptFragments {
      final SpeechPromptMeta speechPromptMetaCommon;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PromptFragments(SpeechPromptMeta speechPromptMetaCommon) {
        this.speechPromptMetaCommon = Preconditions3.requireNonNull(speechPromptMetaCommon, "speechPromptMetaCommon == null");
      }

      public SpeechPromptMeta getSpeechPromptMetaCommon() {
        return this.speechPromptMetaCommon;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PromptFragments) {
          PromptFragments that = (PromptFragments) o;
          return this.speechPromptMetaCommon.equals(that.speechPromptMetaCommon);
        }
        return false;
      }

      /**
       * Reduces to 1000003 ^ speechPromptMetaCommon.hashCode().
       */
      @Override public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= speechPromptMetaCommon.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "speechPromptMetaCommon=" + speechPromptMetaCommon
            + "}";
        }
        return cachedToString;
      }

      public static final class PromptFragmentsMapper implements ResponseFieldMapper<PromptFragments> {
        static final ResponseField[] FIELDS = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final SpeechPromptMeta.Mapper speechPromptMetaCommonMapper = new SpeechPromptMeta.Mapper();

        @Override
        public PromptFragments map(ResponseReader reader) {
          // The outer mapper builds one PromptMapper, which builds one PromptFragmentsMapper and
          // one speechPromptMetaCommonMapper. The whole chain is therefore reused for every prompt
          // read by the same SpeechInteractionMetaCommonMapper.
          final SpeechPromptMeta speechPromptMetaCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<SpeechPromptMeta>() {
            @Override
            public SpeechPromptMeta read(ResponseReader reader) {
              return speechPromptMetaCommonMapper.map(reader);
            }
          });
          return new PromptFragments(speechPromptMetaCommon);
        }
      }
    }
  }
}
