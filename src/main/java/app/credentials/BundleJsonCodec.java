package app.credentials;

import android.os.Bundle;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.JvmOverloads;
import kotlin.reflect.KClass;

import org.json.JSONObject;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import org.bouncycastle.math.ec.ECPoint;

public final class BundleJsonCodec extends AbstractCodec {

   @JvmOverloads
   public BundleJsonCodec(Bundle credentialData, String key, String requestJson) {
      super(0);
      // A null requestJson throws NullPointerException here instead of IllegalArgumentException.
      if (requestJson.length() != 0) {
         try {
            // Parsed only to check that the request is valid JSON.
            new JSONObject(requestJson);
            return;
         } catch (Exception e) {
         }
      }

      // Reached for an empty string or any parse failure. The parse exception is dropped and not
      // set as the cause.
      throw new IllegalArgumentException("requestJson must not be empty, and must be a valid JSON");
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
