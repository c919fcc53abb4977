package app.listeners;

/**
 * What a DataListener receives. Nothing in the tree makes, hands on or reads one, so it has no
 * members.
 */
public class Data {
}
