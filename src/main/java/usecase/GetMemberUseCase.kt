package usecase

/** The member-profile screen's name for the profile use case (the root hands both screens the same one). */
typealias GetMemberUseCase = GetMemberProfileUseCase
