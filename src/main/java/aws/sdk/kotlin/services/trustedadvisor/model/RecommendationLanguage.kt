/*
 * Models the language values as a closed set of singleton variants, each carrying its wire string,
 * plus SdkUnknown for any other string. fromValue maps a string to its variant by exact,
 * case-sensitive match, and value maps back, so a known string returns the same object.
 */
package aws.sdk.kotlin.services.trustedadvisor.model

/**
 * The language of a check's name and description.
 */
public sealed class RecommendationLanguage {
    /**
     * The exact string sent and received for this variant; for SdkUnknown it is whatever text
     * fromValue was given.
     */
    public abstract val value: String

    public data object En : RecommendationLanguage() {
        override val value: String = "en"
    }

    public data object Ja : RecommendationLanguage() {
        override val value: String = "ja"
    }

    public data object Zh : RecommendationLanguage() {
        override val value: String = "zh"
    }

    public data object Fr : RecommendationLanguage() {
        override val value: String = "fr"
    }

    public data object De : RecommendationLanguage() {
        override val value: String = "de"
    }

    public data object Ko : RecommendationLanguage() {
        override val value: String = "ko"
    }

    /**
     * The wire string uses an underscore and an upper-case region, so "zh-TW" or "zh_tw" would not
     * match and would become SdkUnknown.
     */
    public data object ZhTw : RecommendationLanguage() {
        override val value: String = "zh_TW"
    }

    public data object It : RecommendationLanguage() {
        override val value: String = "it"
    }

    public data object Es : RecommendationLanguage() {
        override val value: String = "es"
    }

    public data object PtBr : RecommendationLanguage() {
        override val value: String = "pt_BR"
    }

    public data object Id : RecommendationLanguage() {
        override val value: String = "id"
    }

    /**
     * As a data class, two SdkUnknown values with the same text are equal, so unrecognised values
     * still compare by content.
     */
    public data class SdkUnknown(override val value: String) : RecommendationLanguage()

    public companion object {
        /**
         * Maps the wire value to its variant; unknown text gives SdkUnknown.
         */
        public fun fromValue(value: String): RecommendationLanguage = when (value) {
            "en" -> En
            "ja" -> Ja
            "zh" -> Zh
            "fr" -> Fr
            "de" -> De
            "ko" -> Ko
            "zh_TW" -> ZhTw
            "it" -> It
            "es" -> Es
            "pt_BR" -> PtBr
            "id" -> Id
            else -> SdkUnknown(value)
        }
    }
}
