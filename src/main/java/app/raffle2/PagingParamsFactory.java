package app.raffle2;

import app.bridator.navigation.TicketListDirections;

public abstract class PagingParamsFactory {
   /**
    * Builds the action that opens the ticket list for one talmetra id.
    */
   public static TicketListDirections.OpenListAction createPagingParams(int talmetraId) {
      return TicketListDirections.openListAction( talmetraId);
   }
}
