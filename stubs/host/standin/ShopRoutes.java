/*
 * The backend stand-in's endpoints for the shop (see Backend.java and Routes.java): product details
 * and free samples on the content host; on the auth host the user's distributor, the distributors
 * and their locations, the e-commerce profile, the cart, orders, loyalty points and sample orders.
 * Products, samples and distributors come from the content file; carts and orders live in State.
 */
package standin;

import static standin.Backend.AUTH;
import static standin.Backend.CONTENT;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(Backend b) {
        State s = b.state;

        // ---- content host: products and free samples ----
        b.on(CONTENT, "GET", "Product/GetProductDetail", c -> {
            JsonObject product = product(s, c.query("productId"));
            if (product == null) throw new Backend.Reply(404, error("No such product"));
            return product;
        });
        b.on(CONTENT, "GET", "Product/GetFreeSamples", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.array("freeSamples")) {
                JsonArray numbers = e.getAsJsonObject().getAsJsonArray("productNumber");
                if (isBlank(c.query("skuNumber")) || numbers.toString().contains("\"" + c.query("skuNumber") + "\"")) out.add(e);
            }
            return out;
        });

        // ---- auth host: the user's distributor, distributors, e-commerce profile ----
        b.on(AUTH, "GET", "users/distributor", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", id(user));
            JsonObject saved = user.getAsJsonObject("distributor");
            if (saved != null) {
                JsonObject distributor = distributor(s, saved.get("parentTradePartnerId").getAsInt());
                JsonObject location = location(distributor, saved.get("tradePartnerId").getAsInt());
                answer.add("parentTradePartnerId", distributor.get("id"));
                answer.add("tradePartnerId", location.get("id"));
                answer.add("parentTradePartner", distributor);
                answer.add("tradePartner", location);
                answer.add("clientNumber", saved.get("clientNumber"));
            }
            return answer;
        });
        b.on(AUTH, "GET", "distributors", c -> {
            if (isBlank(c.header("x-api-key")) || isBlank(c.query("siteCode"))) throw new Backend.Reply(400, error("api key and site code expected"));
            JsonArray out = new JsonArray();
            for (JsonElement e : s.array("distributors")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.remove("locations");
                out.add(d);
            }
            return out;
        });
        b.on(AUTH, "GET", "distributors/locations", c -> {
            JsonObject distributor = distributor(s, Integer.parseInt(String.valueOf(c.query("id"))));
            if (distributor == null) throw new Backend.Reply(404, error("No such distributor"));
            return distributor.getAsJsonArray("locations");
        });
        b.on(AUTH, "POST", "ecom/users", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            if (!id(user).equals(c.query("id"))) throw new Backend.Reply(403, error("Not this user's profile"));
            user.addProperty("ecomProfile", true);
            return new JsonObject();
        });

        // ---- auth host: the cart ----
        // The user's open cart; 404 when it has none.
        b.on(AUTH, "GET", "cart", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            if (!id(user).equals(c.query("userId"))) throw new Backend.Reply(403, error("Not this user's cart"));
            JsonObject cart = openCart(s, user);
            if (cart == null) throw new Backend.Reply(404, error("No cart"));
            return cart;
        });
        b.on(AUTH, "POST", "cart", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            JsonObject cart = new JsonObject();
            String reference = s.next("cart-");
            cart.addProperty("id", s.carts.size() + 1);
            cart.addProperty("visitorReferenceId", reference);
            cart.addProperty("userId", id(user));
            cart.addProperty("currencyCode", c.query("currencyCode"));
            cart.addProperty("siteCode", c.query("siteCode"));
            cart.addProperty("open", true);
            cart.addProperty("status", "OPEN");
            cart.add("productLineItemList", new JsonArray());
            s.carts.put(reference, cart);
            return totals(cart);
        });
        b.on(AUTH, "POST", "cart/products", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            JsonObject body = c.json();
            JsonObject cart = s.carts.get(String.valueOf(text(body, "cartReference")));
            if (cart == null || !id(user).equals(text(cart, "userId"))) throw new Backend.Reply(404, error("No such cart"));
            JsonObject product = product(s, text(body, "productNumber"));
            if (product == null || body.get("quantity").getAsInt() < 1) throw new Backend.Reply(400, error("No such product or quantity"));
            JsonObject line = new JsonObject();
            line.add("productId", body.get("productId"));
            line.add("productNumber", product.get("number"));
            line.add("productName", product.get("name"));
            line.add("eanCode", body.get("eanCode"));
            line.add("packagingType", body.get("packagingType"));
            line.add("quantity", body.get("quantity"));
            int quantity = body.get("quantity").getAsInt();
            line.addProperty("loyaltyPoints", Integer.parseInt(text(product, "duLoyaltyPoints")));
            line.addProperty("lineItemLoyaltyPointsTotal", quantity * Integer.parseInt(text(product, "duLoyaltyPoints")));
            line.addProperty("price", Integer.parseInt(text(product, "duPriceInCents")) / 100.0);
            line.addProperty("lineItemPriceTotal", quantity * Integer.parseInt(text(product, "duPriceInCents")) / 100.0);
            cart.getAsJsonArray("productLineItemList").add(line);
            return new JsonObject();
        });
        b.on(AUTH, "DELETE", "cart/products", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            JsonObject cart = s.carts.get(String.valueOf(c.query("cartReferenceId")));
            if (cart == null || !id(user).equals(text(cart, "userId"))) throw new Backend.Reply(404, error("No such cart"));
            JsonArray lines = cart.getAsJsonArray("productLineItemList");
            for (int i = lines.size() - 1; i >= 0; i--) {
                if (String.valueOf(c.query("eanCode")).equals(text(lines.get(i).getAsJsonObject(), "eanCode"))) lines.remove(i);
            }
            return new JsonObject();
        });

        // ---- auth host: orders and loyalty points ----
        // Orders the cart of the reference id: the cart closes and its points join the balance.
        b.on(AUTH, "POST", "orders", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            JsonObject body = c.json();
            JsonObject cart = s.carts.get(String.valueOf(text(body, "referenceId")));
            if (cart == null || !id(user).equals(text(cart, "userId")) || !cart.get("open").getAsBoolean()
                    || cart.getAsJsonArray("productLineItemList").size() == 0) {
                throw new Backend.Reply(404, error("No open cart with products"));
            }
            for (String field : new String[] {"email", "firstName", "lastName", "phoneNumber", "street", "city"}) {
                if (isBlank(text(body, field))) throw new Backend.Reply(400, error(field + " is required"));
            }
            JsonObject distributor = distributor(s, body.get("parentTradePartner").getAsInt());
            if (distributor == null || location(distributor, body.get("tradePartner").getAsInt()) == null) {
                throw new Backend.Reply(400, error("No such distributor or location"));
            }
            int points = totals(cart).get("cartTotalLoyaltyPoints").getAsInt();
            cart.addProperty("open", false);
            cart.addProperty("status", "ORDERED");
            user.addProperty("loyaltyPoints", balance(user) + points);
            JsonObject order = new JsonObject();
            order.addProperty("id", s.orders.size() + 1);
            order.addProperty("orderReferenceId", s.next("order-"));
            order.addProperty("status", "PLACED");
            order.addProperty("totalLoyaltyPoints", points);
            order.add("cartId", cart.get("id"));
            order.add("currencyCode", cart.get("currencyCode"));
            order.add("request", body);
            s.orders.add(order);
            return order;
        });
        b.on(AUTH, "GET", "loyalty/points", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            if (!id(user).equals(c.query("userId"))) throw new Backend.Reply(404, error("No such user " + c.query("userId")));
            JsonObject answer = new JsonObject();
            answer.addProperty("currentLoyaltyBalance", balance(user));
            answer.addProperty("absoluteLoyaltyBalance", balance(user));
            return answer;
        });
        b.on(AUTH, "POST", "samples/order", c -> {
            JsonObject user = s.userOfAuthToken(c.header("Authorization"));
            JsonObject body = c.json();
            for (String field : new String[] {"productNumber", "email", "firstName", "lastName", "phoneNumber", "street", "city"}) {
                if (isBlank(text(body, field))) throw new Backend.Reply(400, error(field + " is required"));
            }
            body.addProperty("userId", id(user));
            s.sampleOrders.add(body);
            return new JsonObject();
        });
    }

    /** A user's id as the auth host gives it (its profile's userId). */
    static String id(JsonObject user) {
        return user.has("id") ? user.get("id").getAsString() : State.key(user.get("email").getAsString());
    }

    private static int balance(JsonObject user) {
        return user.has("loyaltyPoints") ? user.get("loyaltyPoints").getAsInt() : 0;
    }

    private static JsonObject openCart(State s, JsonObject user) {
        for (JsonObject cart : s.carts.values()) {
            if (id(user).equals(text(cart, "userId")) && cart.get("open").getAsBoolean()) return totals(cart);
        }
        return null;
    }

    /** The cart with its totals worked out from its lines. */
    private static JsonObject totals(JsonObject cart) {
        int points = 0;
        int items = 0;
        double price = 0;
        for (JsonElement e : cart.getAsJsonArray("productLineItemList")) {
            points += e.getAsJsonObject().get("lineItemLoyaltyPointsTotal").getAsInt();
            items += e.getAsJsonObject().get("quantity").getAsInt();
            price += e.getAsJsonObject().get("lineItemPriceTotal").getAsDouble();
        }
        cart.addProperty("cartTotalLoyaltyPoints", points);
        cart.addProperty("totalLoyaltyRewardPoints", points);
        cart.addProperty("totalItemCount", items);
        cart.addProperty("cartTotalPrice", price);
        return cart;
    }

    private static JsonObject product(State s, String number) {
        for (JsonElement e : s.array("products")) {
            if (e.getAsJsonObject().get("number").getAsString().equals(number)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject distributor(State s, int id) {
        for (JsonElement e : s.array("distributors")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject location(JsonObject distributor, int id) {
        if (distributor == null) return null;
        for (JsonElement e : distributor.getAsJsonArray("locations")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", message);
        return out;
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
