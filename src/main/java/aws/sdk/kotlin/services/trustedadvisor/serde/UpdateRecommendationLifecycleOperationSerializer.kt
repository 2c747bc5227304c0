/*
 * Builds the PUT request for UpdateRecommendationLifecycle: the recommendation identifier goes
 * into the URL path, and the other three request fields go into a JSON body. serialize fixes the
 * method and path, then takes its body bytes from
 * serializeUpdateRecommendationLifecycleOperationBody and adds a JSON Content-Type.
 */
package aws.sdk.kotlin.services.trustedadvisor.serde

import aws.sdk.kotlin.services.trustedadvisor.model.UpdateRecommendationLifecycleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class UpdateRecommendationLifecycleOperationSerializer : HttpSerializer.NonStreaming<UpdateRecommendationLifecycleRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateRecommendationLifecycleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // A null identifier throws IllegalArgumentException here, before any path segment is
            // added. The check also lets the label line below take it as a non-null String.
            requireNotNull(input.recommendationIdentifier) { "recommendationIdentifier is bound to the URI and must not be null" }
            // encodedSegments appends to the segments already in the path. On this fresh builder
            // the path is empty, so the result starts at /v1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("v1"))
                add(PercentEncoding.Path.encode("recommendations"))
                // This is the only segment taken from input, and it uses label encoding. An
                // identifier "abc" gives the path /v1/recommendations/abc/lifecycle.
                add(PercentEncoding.SmithyLabel.encode(input.recommendationIdentifier))
                add(PercentEncoding.Path.encode("lifecycle"))
            }
        }

        builder.body = HttpBody.fromBytes(serializeUpdateRecommendationLifecycleOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that is already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Each field is written only when it is non-null, so a request with all three null gives an empty
 * JSON object. Enum fields are written as their wire string from value.
 */
internal fun serializeUpdateRecommendationLifecycleOperationBody(context: ExecutionContext, input: UpdateRecommendationLifecycleRequest): ByteArray {
    val serializer = JsonSerializer()

    val stageDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lifecycleStage"))
    val reasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("updateReason"))
    val reasonCodeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("updateReasonCode"))
    // recommendationIdentifier is not listed here because it travels in the URL path, not the
    // body.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(stageDescriptor)
        field(reasonDescriptor)
        field(reasonCodeDescriptor)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.lifecycleStage?.let { field(stageDescriptor, it.value) }
        input.updateReason?.let { field(reasonDescriptor, it) }
        input.updateReasonCode?.let { field(reasonCodeDescriptor, it.value) }
    }
    return serializer.toByteArray()
}
