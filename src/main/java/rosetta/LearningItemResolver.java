/*
 * Declares testing a ConfigSnapshot2, picking a SessionConfig by key, and turning a
 * HandshakePacket into a snapshot.
 */
package rosetta;

import com.galneno.activity.HandshakePacket;

import java.util.List;

public interface LearningItemResolver {
  boolean isEnabled(ConfigSnapshot2 configSnapshot, boolean assumeValueIfUnknown);

  SessionConfig select(List<SessionConfig> list, String key);

  ConfigSnapshot2 toLearningItem(HandshakePacket packet);
}
