/*
 * Describes the JSON body returned when a checkout session is created, so that Gson can turn it
 * into Kotlin objects. The outer class holds the status flag, code and message, and the session
 * itself is nested under "result"; smaller nested classes hold the session's sub-objects. Each
 * @SerializedName ties a property to its JSON key. Every property is nullable, so a missing key
 * leaves its property null instead of failing the parse.
 */
package com.elrilin.app.home.parent.settings.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin's generated equals, hashCode and copy cover all four properties; since they are var, any
 * code holding an instance can change them after parsing.
 */
data class CreateCheckoutSessionResponse(
    @SerializedName("message")
    var message: String?,
    @SerializedName("result")
    var result: Result?,
    @SerializedName("status")
    var status: Boolean?,
    @SerializedName("statusCode")
    var statusCode: Int?
) {
    data class Result(
        @SerializedName("after_expiration")
        var afterExpiration: Any?,
        @SerializedName("allow_promotion_codes")
        var allowPromotionCodes: Any?,
        @SerializedName("amount_subtotal")
        var amountSubtotal: Int?,
        @SerializedName("amount_total")
        var amountTotal: Int?,
        @SerializedName("automatic_tax")
        var automaticTax: AutomaticTax?,
        @SerializedName("billing_address_collection")
        var billingAddressCollection: Any?,
        @SerializedName("cancel_url")
        var cancelUrl: String?,
        @SerializedName("client_reference_id")
        var clientReferenceId: Any?,
        @SerializedName("client_secret")
        var clientSecret: Any?,
        @SerializedName("consent")
        var consent: Any?,
        @SerializedName("consent_collection")
        var consentCollection: Any?,
        @SerializedName("created")
        var created: Int?,
        @SerializedName("currency")
        var currency: String?,
        @SerializedName("currency_conversion")
        var currencyConversion: Any?,
        @SerializedName("custom_fields")
        var customFields: List<Any?>?,
        @SerializedName("custom_text")
        var customText: CustomText?,
        @SerializedName("customer")
        var customer: Any?,
        @SerializedName("customer_creation")
        var customerCreation: String?,
        @SerializedName("customer_details")
        var customerDetails: Any?,
        @SerializedName("customer_email")
        var customerEmail: Any?,
        @SerializedName("expires_at")
        var expiresAt: Int?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("invoice")
        var invoice: Any?,
        @SerializedName("invoice_creation")
        var invoiceCreation: Any?,
        @SerializedName("livemode")
        var livemode: Boolean?,
        @SerializedName("locale")
        var locale: Any?,
        @SerializedName("metadata")
        var metadata: Metadata?,
        @SerializedName("mode")
        var mode: String?,
        @SerializedName("object")
        var objectX: String?,
        @SerializedName("payment_intent")
        var paymentIntent: Any?,
        @SerializedName("payment_link")
        var paymentLink: Any?,
        @SerializedName("payment_method_collection")
        var paymentMethodCollection: String?,
        @SerializedName("payment_method_configuration_details")
        var paymentMethodConfigurationDetails: PaymentMethodConfigurationDetails?,
        @SerializedName("payment_method_options")
        var paymentMethodOptions: Any?,
        @SerializedName("payment_method_types")
        var paymentMethodTypes: List<String>?,
        @SerializedName("payment_status")
        var paymentStatus: String?,
        @SerializedName("phone_number_collection")
        var phoneNumberCollection: PhoneNumberCollection?,
        @SerializedName("recovered_from")
        var recoveredFrom: Any?,
        @SerializedName("setup_intent")
        var setupIntent: Any?,
        @SerializedName("shipping")
        var shipping: Any?,
        @SerializedName("shipping_address_collection")
        var shippingAddressCollection: Any?,
        @SerializedName("shipping_options")
        var shippingOptions: List<Any?>?,
        @SerializedName("shipping_rate")
        var shippingRate: Any?,
        @SerializedName("status")
        var status: String?,
        @SerializedName("submit_type")
        var submitType: Any?,
        @SerializedName("subscription")
        var subscription: Any?,
        @SerializedName("success_url")
        var successUrl: String?,
        @SerializedName("total_details")
        var totalDetails: TotalDetails?,
        @SerializedName("ui_mode")
        var uiMode: String?,
        @SerializedName("url")
        var url: String?
    ) {
        // status is Any?, so any JSON shape is accepted there, while enabled must be a JSON
        // boolean or null.
        data class AutomaticTax(
            @SerializedName("enabled")
            var enabled: Boolean?,
            @SerializedName("status")
            var status: Any?
        )

        data class CustomText(
            @SerializedName("after_submit")
            var afterSubmit: Any?,
            @SerializedName("shipping_address")
            var shippingAddress: Any?,
            @SerializedName("submit")
            var submit: Any?,
            @SerializedName("terms_of_service_acceptance")
            var termsOfServiceAcceptance: Any?
        )

        // Has no properties, so Gson accepts any JSON object here and drops all of its keys; a
        // non-object value such as a string makes the parse throw, and null leaves metadata null.
        // Being a plain class, it compares by reference, so two Result instances with non-null
        // metadata from separate parses are never equal.
        class Metadata

        data class PaymentMethodConfigurationDetails(
            @SerializedName("id")
            var id: String?,
            @SerializedName("parent")
            var parent: Any?
        )

        data class PhoneNumberCollection(
            @SerializedName("enabled")
            var enabled: Boolean?
        )

        // These amounts share the Int limits of the amounts in Result, and a missing key leaves
        // its amount null rather than zero.
        data class TotalDetails(
            @SerializedName("amount_discount")
            var amountDiscount: Int?,
            @SerializedName("amount_shipping")
            var amountShipping: Int?,
            @SerializedName("amount_tax")
            var amountTax: Int?
        )
    }
}
