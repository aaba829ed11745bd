package app.credentials;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.reflect.KClass;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import org.bouncycastle.math.ec.ECPoint;

/**
 * Every hook returns null or does nothing. So decode() returns null once its buffer check passes.
 */
public final class DefaultCodec extends AbstractCodec {

   public DefaultCodec() {
      super(0);
   }

   @Override
   public void register(SerializersModuleBuilder moduleBuilder) {

   }

   @Override
   public KSerializer createSerializer(KClass type, List parameterSerializers) {
      return null;
   }

   @Override
   public DeserializationStrategy createDeserializer(String serialName, KClass type) {
      return null;
   }

   @Override
   public ECPoint multiply(ECPoint base, BigInteger exponent) {
      return null;
   }

   @Override
   public Metadata decodeBuffer(MetadataInputBuffer input, ByteBuffer buffer) {
      return null;
   }
}
