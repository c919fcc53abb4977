/*
 * Records citizenship and old-identity flags, with isForeign as the negation of isTurkishCitizen.
 */
package citizen

data class CitizenType(val isTurkishCitizen: Boolean = true, val isOldIdentity:Boolean? = true){
    val oldIdentity: Boolean?
        get() = isOldIdentity

    val isForeign : Boolean
        get() = !isTurkishCitizen
}
