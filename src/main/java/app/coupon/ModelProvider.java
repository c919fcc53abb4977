package app.coupon;

import app.api.ContractApi;
import app.auth.biometric.MemberSession;
import app.mapper.ApiResponseLambdaMapper;
import coupons.mapper.BrasaTraContractMapper;
import locator.ServiceLocator;
import weltenor.PreparedCouponFlows;
import provider.Provider;

public abstract class ModelProvider implements Provider {
    /**
     * Forwards all four arguments unchanged to the shared CouponFactory instance. The
     * shared-coupon flows it returns pass through ServiceLocator.requireNotNull.
     */
    public static PreparedCouponFlows create(ContractApi contractApi, ApiResponseLambdaMapper apiResponseLambdaMapper, BrasaTraContractMapper brasaTraContractMapper, MemberSession memberSession) {
        CouponFactory couponFactory;
        couponFactory = CouponFactory.instance;
        return ServiceLocator.requireNotNull(couponFactory.createBrasaTraUseCase(contractApi, apiResponseLambdaMapper, brasaTraContractMapper, memberSession));
    }
}
