/*
 * App-wide Dagger bindings: preferences, session, crypto and lifecycle singletons, plus balance,
 * withdraw and bank-account repositories. Several bindings cast the application Context to
 * interfaces, so the Application class must implement them. The balance and withdraw repositories
 * and BankAccountMapper are unscoped, so each injection site gets a fresh one. The other bindings
 * are singletons.
 */
package app.di2

import account.mapper.BankAccountMapper
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.account.api.PaymentApi
import app.analytics.EmptyGameMaintenanceRepository
import app.analytics.GameMaintenanceRepository
import app.api.site.AnnouncementApi
import app.auth.biometric.MemberSession
import app.balance.data.AddOrUpdateBankAccountRepository
import app.balance.data.BalanceRepository
import app.balance.data.BalanceRepositoryImpl
import app.balance.data.BankAccountDataSource
import app.balance.data.CashDrawingRepository
import app.balance.data.WithdrawRepositoryImpl
import app.balance2.BalanceDetailMapper
import app.errors.ApiErrorFactory
import app.mapper.ApiResponseErrorMapper
import app.network.AppNavigator
import app.network.ClientPreferences
import com.teldadex.api.core.utils.AppSpecRepository
import com.teldadex.api.core.utils.SecurePreferences
import com.teldadex.common.observer.lifecycle.AppLifecycleListener
import com.teldadex.bridator.player.PlayerControlState
import com.teldadex.ui.tabstack.announcement.AnnouncementUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import member.FinanceApi
import member.MemberApiV2
import navigation2.FragmentNavigationListener

@Module
object AppModule {

    /**
     * The arguments are passed as preferences then data provider, the reverse of the parameter
     * order. This binding feeds ApiModule's UpdateInterceptor and NotificationModule.
     */
    @Provides
    @Singleton
    fun provideAppSpecsUtil(
        appDataProvider: ClientPreferences,
        sharedPreferences: SharedPreferences,
    ): AppSpecRepository = AppSpecRepository(sharedPreferences, appDataProvider)

    /**
     * The return type is inferred as AnnouncementUseCase; it gets AnnouncementApi from ApiModule's
     * authRetrofit binding.
     */
    @Provides
    @Singleton
    fun provideAnnouncementUseCase(
        context: Context,
        siteApi: AnnouncementApi,
        memberManager: MemberSession
    ) = AnnouncementUseCase(
        context = context, siteApi = siteApi, memberManager = memberManager
    )

    /**
     * The MemberSession singleton built here is the one injected into ApiModule's AuthInterceptor,
     * ApiClient and NavigationHelper, and into the session and notification modules.
     */
    @Provides
    @Singleton
    fun provideMemberManager(
        appContext: Context,
        cryptoUtil: SecurePreferences
    ): MemberSession {
        return MemberSession(appContext, cryptoUtil)
    }

    @Provides
    @Singleton
    fun provideAppLifecycleListener(): AppLifecycleListener {
        return AppLifecycleListener()
    }

    /**
     * The cast throws ClassCastException at first injection if the application Context does not
     * implement ClientPreferences; the same holds for AppNavigator and FragmentNavigationListener
     * below.
     */
    @Provides
    @Singleton
    fun provideAppDataProvider(appContext: Context): ClientPreferences {
        return appContext as ClientPreferences
    }

    @Provides
    @Singleton
    fun provideAppNavigator(appContext: Context): AppNavigator {
        return appContext as AppNavigator
    }

    /**
     * This single default SharedPreferences is shared by the interceptors, AppSpecRepository,
     * SessionManager and the notification classes.
     */
    @Provides
    @Singleton
    fun provideDefaultSharedPreferences(appContext: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(appContext)
    }

    @Provides
    @Singleton
    fun provideCryptoUtil(appContext: Context)
            : SecurePreferences {
        return SecurePreferences(appContext)
    }

    /**
     * Every GameMaintenanceRepository injection receives this one EmptyGameMaintenanceRepository.
     */
    @Provides
    @Singleton
    fun provideEmptyDataProvider(): GameMaintenanceRepository {
        return EmptyGameMaintenanceRepository()
    }

    /**
     * A single PlayerControlState is shared, so any state it holds is seen by every consumer.
     */
    @Provides
    @Singleton
    fun provideHorseRacePlayer(): PlayerControlState {
        return PlayerControlState()
    }

    @Provides
    @Singleton
    fun provideAppServices(appContext: Context): FragmentNavigationListener =
        appContext as FragmentNavigationListener

    /**
     * Both mapper parameters share a type and have no qualifier, so Dagger fills each from the
     * same ApiResponseErrorMapper binding. Swapping them in the call below would still compile.
     */
    @Provides
    fun provideBalanceInteractor(
        memberApiV2: MemberApiV2,
        setHideBalanceNetworkMapper: ApiResponseErrorMapper,
        financeApi: FinanceApi,
        balanceDetailNetworkMapper: ApiResponseErrorMapper,
        balanceDetailToGetMemberInfoModelMapper: BalanceDetailMapper,
    ): BalanceRepository {
        return BalanceRepositoryImpl(
            memberApiV2,
            setHideBalanceNetworkMapper,
            financeApi,
            balanceDetailNetworkMapper,
            balanceDetailToGetMemberInfoModelMapper,
        )
    }

    /**
     * All seven ApiResponseErrorMapper parameters resolve to the same binding, so their names do
     * not make them differ. Since they share a type, only the order of arguments passed to
     * WithdrawRepositoryImpl lines them up with its constructor.
     */
    @Provides
    fun provideWithdrawInteractor(
        bankAccountUiModelMapper: BankAccountMapper,
        paymentApi: PaymentApi,
        financeApi: FinanceApi,
        appSpecsUtil: AppSpecRepository,
        balanceDetailNetworkMapper: ApiResponseErrorMapper,
        balanceDetailToGetMemberInfoModelMapper: BalanceDetailMapper,
        responseMapper: ApiResponseErrorMapper,
        cancelResponseMapper: ApiResponseErrorMapper,
        withdrawRequestResponseMapper: ApiResponseErrorMapper,
        deleteBankAccountMapper: ApiResponseErrorMapper,
        drawResponseMapper: ApiResponseErrorMapper,
        bankListMapper: ApiResponseErrorMapper,
    ): CashDrawingRepository {
        return WithdrawRepositoryImpl(
            bankAccountUiModelMapper,
            paymentApi,
            financeApi,
            appSpecsUtil,
            balanceDetailNetworkMapper,
            balanceDetailToGetMemberInfoModelMapper,
            responseMapper,
            cancelResponseMapper,
            withdrawRequestResponseMapper,
            deleteBankAccountMapper,
            drawResponseMapper,
            bankListMapper,
        )
    }

    /**
     * Without a scope, every injection of BankAccountMapper builds a new instance.
     */
    @Provides
    fun provideBankAccountUiModelMapper(): BankAccountMapper {
        return BankAccountMapper()
    }

    /**
     * Unlike the balance and withdraw repositories, this repository is a singleton; it is built
     * from PaymentApi and two mappers.
     */
    @Provides
    @Singleton
    fun provideAddOrUpdateBankAccountUseCase(
        paymentApi: PaymentApi,
        addOrUpdateBankAccountNetworkMapper: ApiResponseErrorMapper,
        addOrUpdateResponseModelToUiMapper: ApiErrorFactory,
    ): BankAccountDataSource {
        return AddOrUpdateBankAccountRepository(
            paymentApi,
            addOrUpdateBankAccountNetworkMapper,
            addOrUpdateResponseModelToUiMapper,
        )
    }
}
