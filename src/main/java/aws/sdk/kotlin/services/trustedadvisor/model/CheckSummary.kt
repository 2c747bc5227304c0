package aws.sdk.kotlin.services.trustedadvisor.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CheckSummary private constructor(builder: Builder) {
  /**
   * The ARN of the Trusted Advisor check.
   */
  public val arn: String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

  /**
   * The Amazon Web Services services associated with the Trusted Advisor check.
   */
  public val awsServices: List<String> = requireNotNull(builder.awsServices) { "A non-null value must be provided for awsServices" }

  /**
   * The description of the Trusted Advisor check.
   */
  public val description: String = requireNotNull(builder.description) { "A non-null value must be provided for description" }

  /**
   * The unique identifier of the Trusted Advisor check.
   */
  public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }

  /**
   * Additional metadata associated with the Trusted Advisor check.
   */
  public val metadata: Map<String, String> = requireNotNull(builder.metadata) { "A non-null value must be provided for metadata" }

  /**
   * The name of the Trusted Advisor check.
   */
  public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

  /**
   * The pillars associated with the Trusted Advisor check.
   */
  public val pillars: List<RecommendationPillar> = requireNotNull(builder.pillars) { "A non-null value must be provided for pillars" }
  /**
   * Like every field here, source is required; a null left in the builder makes construction throw
   * IllegalArgumentException naming the field.
   */
  public val source: RecommendationSource = requireNotNull(builder.source) { "A non-null value must be provided for source" }

  companion object {
    public operator fun invoke(block: Builder.() -> Unit): CheckSummary = Builder().apply(block).build()
  }

  override fun toString(): String = buildString {
    append("CheckSummary(")
    append("arn=$arn,")
    append("awsServices=$awsServices,")
    append("description=$description,")
    append("id=$id,")
    append("metadata=$metadata,")
    append("name=$name,")
    append("pillars=$pillars,")
    append("source=$source")
    append(")")
  }

  /**
   * Folds the fields in declaration order with multiplier 31; keep the same field set as equals so
   * equal objects hash equally.
   */
  override fun hashCode(): Int {
    var result = arn.hashCode()
    result = 31 * result + (awsServices.hashCode())
    result = 31 * result + (description.hashCode())
    result = 31 * result + (id.hashCode())
    result = 31 * result + (metadata.hashCode())
    result = 31 * result + (name.hashCode())
    result = 31 * result + (pillars.hashCode())
    result = 31 * result + (source.hashCode())
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Requires the exact same class, so an instance never equals an object of another class, even
    // a subclass.
    if (other == null || this::class != other::class) return false

    other as CheckSummary

    if (arn != other.arn) return false
    if (awsServices != other.awsServices) return false
    if (description != other.description) return false
    if (id != other.id) return false
    if (metadata != other.metadata) return false
    if (name != other.name) return false
    if (pillars != other.pillars) return false
    if (source != other.source) return false

    return true
  }

  public fun copy(block: Builder.() -> Unit = {}): CheckSummary = Builder(this).apply(block).build()

  @SdkDsl
  public class Builder {
    /**
     * The ARN of the Trusted Advisor check.
     */
    public var arn: String? = null

    /**
     * The Amazon Web Services services associated with the Trusted Advisor check.
     */
    public var awsServices: List<String>? = null

    /**
     * The description of the Trusted Advisor check.
     */
    public var description: String? = null

    /**
     * The unique identifier of the Trusted Advisor check.
     */
    public var id: String? = null

    /**
     * Additional metadata associated with the Trusted Advisor check.
     */
    public var metadata: Map<String, String>? = null

    /**
     * The name of the Trusted Advisor check.
     */
    public var name: String? = null

    /**
     * The pillars associated with the Trusted Advisor check.
     */
    public var pillars: List<RecommendationPillar>? = null
    public var source: RecommendationSource? = null

    @PublishedApi
    internal constructor()

    // Copies field references only; the lists and the map are shared with x.
    @PublishedApi
    internal constructor(x: CheckSummary) : this() {
      this.arn = x.arn
      this.awsServices = x.awsServices
      this.description = x.description
      this.id = x.id
      this.metadata = x.metadata
      this.name = x.name
      this.pillars = x.pillars
      this.source = x.source
    }

    @PublishedApi
    internal fun build(): CheckSummary = CheckSummary(this)

    // Fills every missing field so build always succeeds: empty strings, empty collections, and
    // for source an SdkUnknown value carrying "no value provided". After this, a placeholder
    // cannot be told apart from a real empty value.
    internal fun correctErrors(): Builder {
      if (arn == null) arn = ""
      if (awsServices == null) awsServices = emptyList()
      if (description == null) description = ""
      if (id == null) id = ""
      if (metadata == null) metadata = emptyMap()
      if (name == null) name = ""
      if (pillars == null) pillars = emptyList()
      if (source == null) source = RecommendationSource.SdkUnknown("no value provided")
      return this
    }
  }
}
