// Stand-in for the obscured shared-preferences library whose builder was copied into rosetta (not
// served by any registry here): a SharedPreferences file whose keys and values are stored AES-encoded
// with a key derived from the secret.
package rosetta;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class ObscuredPreferencesBuilder {
    private Application application;
    private boolean obfuscateKey;
    private boolean obfuscateValue;
    private String fileName;
    private String secret;

    public ObscuredPreferencesBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public ObscuredPreferencesBuilder obfuscateKey(boolean obfuscateKey) {
        this.obfuscateKey = obfuscateKey;
        return this;
    }

    public ObscuredPreferencesBuilder obfuscateValue(boolean obfuscateValue) {
        this.obfuscateValue = obfuscateValue;
        return this;
    }

    public ObscuredPreferencesBuilder setSharePrefFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public ObscuredPreferencesBuilder setSecret(String secret) {
        this.secret = secret;
        return this;
    }

    public SharedPreferences createSharedPrefs() {
        return new Obscured(application.getSharedPreferences(fileName, Context.MODE_PRIVATE), secret, obfuscateKey, obfuscateValue);
    }

    /** Values are kept as strings with a one-letter type tag, so getAll can give back their types. */
    private static final class Obscured implements SharedPreferences {
        private final SharedPreferences file;
        private final SecretKeySpec key;
        private final boolean keys;
        private final boolean values;

        Obscured(SharedPreferences file, String secret, boolean keys, boolean values) {
            this.file = file;
            this.keys = keys;
            this.values = values;
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
                this.key = new SecretKeySpec(digest, 0, 16, "AES");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        private String crypt(int mode, String text) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(mode, key);
                if (mode == Cipher.ENCRYPT_MODE) {
                    return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
                }
                return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        private String storedKey(String name) {
            return keys ? crypt(Cipher.ENCRYPT_MODE, name) : name;
        }

        private static String tagged(Object value) {
            if (value instanceof Set) {
                StringBuilder builder = new StringBuilder("S");
                for (Object item : (Set<?>) value) {
                    builder.append(Base64.encodeToString(String.valueOf(item).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).append(',');
                }
                return builder.toString();
            }
            char tag = value instanceof Boolean ? 'B' : value instanceof Integer ? 'I' : value instanceof Long ? 'L' : value instanceof Float ? 'F' : 's';
            return tag + String.valueOf(value);
        }

        private static Object untagged(String text) {
            String body = text.substring(1);
            switch (text.charAt(0)) {
                case 'B': return Boolean.valueOf(body);
                case 'I': return Integer.valueOf(body);
                case 'L': return Long.valueOf(body);
                case 'F': return Float.valueOf(body);
                case 'S':
                    Set<String> set = new HashSet<>();
                    for (String item : body.split(",")) {
                        if (!item.isEmpty()) {
                            set.add(new String(Base64.decode(item, Base64.NO_WRAP), StandardCharsets.UTF_8));
                        }
                    }
                    return set;
                default: return body;
            }
        }

        private Object read(String name) {
            String stored = file.getString(storedKey(name), null);
            return stored == null ? null : untagged(values ? crypt(Cipher.DECRYPT_MODE, stored) : stored);
        }

        @Override
        public Map<String, ?> getAll() {
            Map<String, Object> all = new HashMap<>();
            for (Map.Entry<String, ?> entry : file.getAll().entrySet()) {
                String stored = String.valueOf(entry.getValue());
                all.put(keys ? crypt(Cipher.DECRYPT_MODE, entry.getKey()) : entry.getKey(),
                        untagged(values ? crypt(Cipher.DECRYPT_MODE, stored) : stored));
            }
            return all;
        }

        @Override
        public String getString(String name, String defValue) {
            Object value = read(name);
            return value == null ? defValue : (String) value;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Set<String> getStringSet(String name, Set<String> defValues) {
            Object value = read(name);
            return value == null ? defValues : (Set<String>) value;
        }

        @Override
        public int getInt(String name, int defValue) {
            Object value = read(name);
            return value == null ? defValue : (Integer) value;
        }

        @Override
        public long getLong(String name, long defValue) {
            Object value = read(name);
            return value == null ? defValue : (Long) value;
        }

        @Override
        public float getFloat(String name, float defValue) {
            Object value = read(name);
            return value == null ? defValue : (Float) value;
        }

        @Override
        public boolean getBoolean(String name, boolean defValue) {
            Object value = read(name);
            return value == null ? defValue : (Boolean) value;
        }

        @Override
        public boolean contains(String name) {
            return file.contains(storedKey(name));
        }

        @Override
        public Editor edit() {
            final SharedPreferences.Editor editor = file.edit();
            return new Editor() {
                private Editor put(String name, Object value) {
                    String text = tagged(value);
                    editor.putString(storedKey(name), values ? crypt(Cipher.ENCRYPT_MODE, text) : text);
                    return this;
                }

                @Override public Editor putString(String name, String value) { return value == null ? remove(name) : put(name, value); }
                @Override public Editor putStringSet(String name, Set<String> value) { return value == null ? remove(name) : put(name, value); }
                @Override public Editor putInt(String name, int value) { return put(name, value); }
                @Override public Editor putLong(String name, long value) { return put(name, value); }
                @Override public Editor putFloat(String name, float value) { return put(name, value); }
                @Override public Editor putBoolean(String name, boolean value) { return put(name, value); }
                @Override public Editor remove(String name) { editor.remove(storedKey(name)); return this; }
                @Override public Editor clear() { editor.clear(); return this; }
                @Override public boolean commit() { return editor.commit(); }
                @Override public void apply() { editor.apply(); }
            };
        }

        @Override
        public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            // Listeners are handed to the underlying file, so they receive it rather than this
            // wrapper, and with key encoding on, the encoded key rather than the name used;
            // Android's SharedPreferences passes the preferences and the key that were written.
            file.registerOnSharedPreferenceChangeListener(listener);
        }

        @Override
        public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
            file.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }
}
