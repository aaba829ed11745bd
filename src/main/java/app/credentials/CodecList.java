package app.credentials;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmOverloads;

/**
 * Holds codecs in a public, reassignable list field.
 */
public final class CodecList {

   public List<AbstractCodec> codecs;

   @JvmOverloads
   public CodecList(ArrayList list) {
   }
}
