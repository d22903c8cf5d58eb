package rosetta

/**
 * A language product the user holds: whether it is still valid, the language id, the store SKU and
 * when it expires. Stored as JSON among the user preferences.
 */
data class LanguageProduct(
    @JvmField val isValid: Boolean,
    @JvmField val id: String,
    @JvmField val sku: String,
    @JvmField val expirationDate: TimeRecord
)
