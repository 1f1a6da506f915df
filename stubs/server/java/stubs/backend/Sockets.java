// Part of the stand-in for the app's socket.io servers (not served here): clients join a room
// named by the booking id; chat messages go to the room and into the chat log; driver positions
// go to the room as "driver_location" ("lat,lng") and "driver_location_new" ({location, bearing}).
package stubs.backend;

import com.corundumstudio.socketio.SocketIOServer;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

final class Sockets {
    private final SocketIOServer server;

    Sockets(SocketIOServer server, State state) {
        this.server = server;
        server.addEventListener("room", Object.class, (client, room, ack) -> client.joinRoom(room(room)));
        server.addEventListener("chat", Map.class, (client, data, ack) -> {
            Object room = data.get("room") != null ? data.get("room") : data.get("booking_id");
            synchronized (state) {
                state.chats.add(Json.obj("booking_id", Json.toLong(String.valueOf(data.get("booking_id"))),
                        "sender_user_id", Json.toLong(String.valueOf(data.get("sender_user_id"))),
                        "receiver_user_id", Json.toLong(String.valueOf(data.get("receiver_user_id"))),
                        "message", String.valueOf(data.get("message")), "message_type", String.valueOf(data.get("message_type")),
                        "created_on", LocalDateTime.now().withNano(0).toString()));
            }
            server.getRoomOperations(room(room)).sendEvent("chat", data);
        });
        // A driver's app reports its position for a booking.
        server.addEventListener("driver_location", Map.class, (client, data, ack) -> {
            String[] ll = String.valueOf(data.get("location")).split(",");
            Object bearing = data.get("bearing");
            driverAt(Json.toLong(String.valueOf(data.get("room"))), Double.parseDouble(ll[0]), Double.parseDouble(ll[1]),
                    bearing == null ? 0 : Double.parseDouble(String.valueOf(bearing)));
        });
    }

    void driverAt(long bookingId, double lat, double lng, double bearing) {
        String room = String.valueOf(bookingId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("location", lat + "," + lng);
        m.put("bearing", bearing);
        server.getRoomOperations(room).sendEvent("driver_location", lat + "," + lng);
        server.getRoomOperations(room).sendEvent("driver_location_new", m);
    }

    /** Rooms are named by the booking id, sent as a number or as text. */
    private static String room(Object o) {
        return String.valueOf(Json.toLong(String.valueOf(o)));
    }
}
