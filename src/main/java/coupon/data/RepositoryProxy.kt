package coupon.data

import repository.AlnoVexRepository

class RepositoryProxy(private val repository: AlnoVexRepository) {

    /**
     * Both arguments go straight to the repository; the result type follows repository.fetchAlnoVex.
     */
    suspend fun fetch(alnoVexId: String, alnoVex: Int) = repository.fetchAlnoVex(alnoVexId, alnoVex)

}
