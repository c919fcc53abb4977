package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The social feed's records (SocialEndpoints): members' social profiles, who follows whom, the
 * coupons members shared with their likes, congratulations, plays and comments, notification
 * subscriptions and the profile-deletion queue.
 */
public final class Social {

    /** A member's social side; the account itself is a {@link Member}. */
    public static final class Profile {
        public int memberId;
        public String username;
        public String profileImageUri = "";
        public int avatarStatus = 1;
        public int cupLevel;
        public boolean sharingCouponSubscribed;
        public boolean eventGroupSubscribed;
        /** Device ids that get a push when this member shares a coupon, by subscriber member id. */
        public final Map<Integer, String> couponSubscribers = new ConcurrentHashMap<>();
    }

    /** One shared coupon in the feed. */
    public static final class Post {
        public String feedId;
        public int ownerId;
        public String tjkCouponId;
        /** 1 pool coupon, 4 fixed-odds coupon (the app's BetMode values). */
        public int couponType = 1;
        /** 1 public, 0 followers only (FeedPrivacyLevel). */
        public int privacyLevel = 1;
        /** 1 comments allowed, 0 denied (CommentPrivacyLevel). */
        public int commentPrivacy = 1;
        public long created;
        public long tick;
        public int programId;
        public String talmetraCode = "";
        public String talmetraName = "";
        public int raceNo;
        public int betType;
        public String betTypeText = "";
        public List<List<String>> legs = new ArrayList<>();
        public double amount;
        public int multiplier = 1;
        public boolean playable = true;
        public final Set<Integer> likes = ConcurrentHashMap.newKeySet();
        public final Set<Integer> congratulations = ConcurrentHashMap.newKeySet();
        public final Set<Integer> players = ConcurrentHashMap.newKeySet();
        public final List<Comment> comments = new ArrayList<>();
    }

    /** A comment under a shared coupon. */
    public static final class Comment {
        public String commentId;
        public int memberId;
        public String text;
        public long created;
        public long tick;
    }

    public final Map<Integer, Profile> profiles = new ConcurrentHashMap<>();
    /** Followed member ids by follower id. */
    public final Map<Integer, Set<Integer>> followings = new ConcurrentHashMap<>();
    /** Shared coupons by feed id, oldest first. */
    public final Map<String, Post> posts = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** Comments held for their member's approval (e.g. a flagged word) by alert id, with the feed id they go under. */
    public final Map<String, Map.Entry<String, Comment>> alerts = new ConcurrentHashMap<>();
    /** Members whose profile deletion is scheduled, with the epoch second it happens. */
    public final Map<Integer, Long> deletionQueue = new ConcurrentHashMap<>();
    /** While true every social call answers with the maintenance status. */
    public volatile boolean maintenance;
    /** Grows with every post and comment; the app pages from a tick it has seen. */
    public final AtomicLong ticks = new AtomicLong();

    public Set<Integer> followingsOf(int memberId) {
        return followings.computeIfAbsent(memberId, id -> ConcurrentHashMap.newKeySet());
    }
}
