/*
 * Serializable player command carrying a single skipSilence flag, with value equality, matching
 * hash and a readable string form. The two-argument constructor is the deserialization path: it
 * needs bit 0 of the seen mask and otherwise raises a missing-field error.
 */
package unnamed;

@Serializable
public final class SetSkipSilenceCommand implements PlayerCommand {
   public final boolean skipSilence;


   public SetSkipSilenceCommand(boolean skipSilence) {
      this.skipSilence = skipSilence;

   }

   public SetSkipSilenceCommand(int seen, boolean skipSilence) {
      // Bit 0 of seen must be set for skipSilence to count as supplied; for example seen=0 reports
      // the missing field, while seen=1 or seen=3 assigns the flag.
      if(1 != (seen & 1)) {
         PluginExceptions.throwMissingFieldException(seen, 1, SetSkipSilenceCommandSerializer.INSTANCE.getDescriptor());
         // The throw ends this branch abruptly, so the final field needs no assignment on it.
         throw null;
      } else {
         this.skipSilence = skipSilence;
      }
   }

   public static final SetSkipSilenceCommandCompanion Companion = new SetSkipSilenceCommandCompanion();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SetSkipSilenceCommand)) {
         return false;
      } else {
         SetSkipSilenceCommand command = (SetSkipSilenceCommand)other;
         return this.skipSilence == command.skipSilence;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.skipSilence);
   }

   @Override
   public final String toString() {
      return "SetSkipSilence(skipSilence=" + this.skipSilence + ")";
   }


}
