/*
 * Immutable value type that holds a push provider and a registration for PushConfig and is created
 * through the nested Builder. Either field may be null. equals compares both fields with null-safe
 * equality, and hashCode folds them together so equal objects hash alike. The Builder keeps its
 * values until build passes them into a new ClientInfo, so later setter calls do not change
 * objects already built.
 */
package rosetta;

final class ClientInfo extends PushConfig
{
   private final PushConfig.PushProvider clientType;
   private final CourseSettings androidClientInfo;

   ClientInfo(PushConfig.PushProvider clientType, CourseSettings androidClientInfo) {
      this.clientType = clientType;
      this.androidClientInfo = androidClientInfo;
   }

   @Override
   public CourseSettings getRegistration() {
      return this.androidClientInfo;
   }

   @Override
   public PushConfig.PushProvider getProvider() {
      return this.clientType;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other instanceof PushConfig) {
         PushConfig.PushProvider type = this.clientType;
         // Both fields must match, and a null field matches only another null.
         if(type == null ? ((ClientInfo)other).clientType == null : type.equals(((ClientInfo)other).clientType)) {
            CourseSettings info = this.androidClientInfo;
            if(info == null ? ((ClientInfo)other).androidClientInfo == null : info.equals(((ClientInfo)other).androidClientInfo)) {
               return true;
            }
         }
         return false;
      }
      return false;
   }

   @Override
   public int hashCode() {
      PushConfig.PushProvider type = this.clientType;
      // Multiply-and-xor mix in int arithmetic that wraps on overflow. With both fields null the
      // result is (0 ^ 1000003) * 1000003, which wraps to -721379959.
      int hash = ((type == null ? 0 : type.hashCode()) ^ 1000003) * 1000003;
      CourseSettings info = this.androidClientInfo;
      return hash ^ (info != null ? info.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
   }

   static final class Builder extends PushConfig.Builder {
      private PushConfig.PushProvider clientType;
      private CourseSettings androidClientInfo;

      @Override
      public PushConfig.Builder setRegistration(CourseSettings androidClientInfo) {
         this.androidClientInfo = androidClientInfo;
         return this;
      }

      @Override
      public PushConfig.Builder setProvider(PushConfig.PushProvider clientType) {
         this.clientType = clientType;
         return this;
      }

      @Override
      public PushConfig build() {
         return new ClientInfo(this.clientType, this.androidClientInfo);
      }
   }
}
