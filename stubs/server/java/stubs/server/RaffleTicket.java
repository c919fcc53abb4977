package stubs.server;

/** One raffle ticket a member bought (see RaffleEndpoints). */
public final class RaffleTicket {
    public int id;
    public int memberId;
    public int drawId;
    public String number;
    public double price;
    /** Epoch milliseconds. */
    public long playDate;
}
