/*
 * Wraps a CitizenType for the UI, defaulting to a Turkish citizen with old identity.
 */
package citizen

data class PasswordChangeIdentityApproveUiModel (var citizenType : CitizenType = CitizenType())
