package app.credentials;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.reflect.KClass;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

/**
 * Every hook returns null or does nothing. So a() returns null once its buffer check passes.
 */
public final class DefaultCodec extends AbstractCodec {

   public DefaultCodec() {
      super(0);
   }

   @Override
   public void register(to.m_2 moduleBuilder) {

   }

   @Override
   public oo.b_2 createSerializer(KClass type, List parameterSerializers) {
      return null;
   }

   @Override
   public oo.a_2 createDeserializer(String serialName, KClass type) {
      return null;
   }

   @Override
   public hr.g_2 multiply(hr.g_2 base, BigInteger exponent) {
      return null;
   }

   @Override
   public Metadata decodeBuffer(MetadataInputBuffer input, ByteBuffer buffer) {
      return null;
   }
}
