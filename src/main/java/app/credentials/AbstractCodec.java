package app.credentials;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.reflect.KClass;

import androidx.media3.common.util.Assertions;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECPoint;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataDecoder;
import androidx.media3.extractor.metadata.MetadataInputBuffer;

/**
 * Base codec. pow handles the sign and zero cases and leaves the magnitude to multiply.
 */
public abstract class AbstractCodec implements MetadataDecoder {

   public AbstractCodec() {
   }

   @Override
   public Metadata decode(MetadataInputBuffer packet) {
      ByteBuffer buffer = packet.data;
      // getClass() forces a NullPointerException on a null buffer before its position is read.
      buffer.getClass();
      // Only a fresh, array-backed buffer without offset is accepted.
      Assertions.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
      return decodeBuffer(packet, buffer);
   }


   public abstract Metadata decodeBuffer(MetadataInputBuffer packet, ByteBuffer buffer);

   public abstract void register(SerializersModuleBuilder moduleBuilder);

   public abstract KSerializer createSerializer(KClass type, List parameterSerializers);

   public abstract DeserializationStrategy createDeserializer(String serialName, KClass type);

   public abstract ECPoint multiply(ECPoint base, BigInteger exponent);

   public ECPoint pow(ECPoint base, BigInteger exponent) {
      int signum = exponent.signum();
      // A zero exponent, or an infinite base, skips multiply and returns the curve's infinity.
      if (signum != 0 && !base.isInfinity()) {
         // multiply always receives a non-negative exponent here.
         ECPoint result = multiply(base, exponent.abs());
         // A negative exponent yields the negated result.
         if (signum <= 0) {
            result = result.negate();
         }
         ECAlgorithms.validatePoint(result);
         return result;
      }
      return base.getCurve().getInfinity();
   }

   public AbstractCodec(int i) {
   }
}
