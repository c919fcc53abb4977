package app.coupon;

import app.api.ContractApi;
import app.auth.biometric.MemberSession;
import app.mapper.ApiResponseLambdaMapper;
import coupons.mapper.BrasaTraContractMapper;
import dagger.internal.Preconditions;
import weltenor.PreparedCouponFlows;
import javax.inject.Provider;

public abstract class ModelProvider implements Provider {
    /**
     * Forwards all four arguments unchanged to the shared CouponFactory instance. The
     * shared-coupon flows it returns pass through Preconditions.checkNotNullFromProvides.
     */
    public static PreparedCouponFlows create(ContractApi contractApi, ApiResponseLambdaMapper apiResponseLambdaMapper, BrasaTraContractMapper brasaTraContractMapper, MemberSession memberSession) {
        CouponFactory couponFactory;
        couponFactory = CouponFactory.instance;
        return Preconditions.checkNotNullFromProvides(couponFactory.createBrasaTraUseCase(contractApi, apiResponseLambdaMapper, brasaTraContractMapper, memberSession));
    }
}
