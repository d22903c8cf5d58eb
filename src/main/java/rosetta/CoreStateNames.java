/*
 * Lists Language constants as strings. getIds gives the toString of every constant, and getNames
 * gives the same list without IPN and NAV.
 */
package rosetta;

import java.util.List;

import com.galneno.core.Language;
import com.galneno.domain.StringListSource;

public final class CoreStateNames implements StringListSource {
   @Override
   public List<String> getIds() {
      return Stream.of(Language.values()).map(language -> language.toString()).collect(CollectorUtils.toList());
   }

   @Override
   public List<String> getNames() {
      // Dropping IPN and NAV shifts later entries, so an index into getNames need not match the
      // same index in getIds.
      return Stream.of(Language.values())
         .filter(language -> !this.isIpn(language) && !this.isNav(language))
         .map(language -> language.toString())
         .collect(CollectorUtils.toList());
   }

   private boolean isIpn(Language language) {
      return language == Language.IPN;
   }

   private boolean isNav(Language language) {
      return language == Language.NAV;
   }
}
